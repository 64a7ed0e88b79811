/*
 * Highlights the keyboard button of PCPE_ACT_1_13, resets the five other buttons, and toggles the
 * soft keyboard.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.magicphoto.effects.R;

class KeyboardClickListener implements View.OnClickListener {
                final PCPE_ACT_1_13 activity;

                KeyboardClickListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onClick(View v) {
                        activity.keyboardButton
                                .setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
                        activity.tabThreeButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabTwoButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabOneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.alignButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.doneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);

                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's state instead of only opening it.
                        // The flags request forced showing and limit hiding to a keyboard that was
                        // shown implicitly.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                }
}
