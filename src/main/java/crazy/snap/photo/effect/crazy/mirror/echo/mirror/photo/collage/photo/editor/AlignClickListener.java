/*
 * Handles a click on the alignment button of PCPE_ACT_1_13. It highlights this button, resets the
 * five other buttons, and advances the text input's gravity one step, keeping the activity's
 * alignment field in step with it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.Gravity;
import android.view.View;

import com.magicphoto.effects.R;

class AlignClickListener implements View.OnClickListener {
                final PCPE_ACT_1_13 activity;

                AlignClickListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onClick(View v) {
                        // The keyboard, tab and align listeners each reset the same six buttons
                        // and give only the clicked one the highlight color. A new button has to
                        // be added to all of them.
                        activity.keyboardButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabThreeButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabTwoButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabOneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.alignButton
                                .setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
                        activity.doneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);

                        // cycles the text alignment: centre -> left -> right -> centre
                        if (activity.alignment == 1) {
                                // alignment must hold 1, 2 or 3. Any other value matches no
                                // branch, so the click changes only the backgrounds. Example: from
                                // 2, the next click sets 3 and right gravity.
                                activity.alignment = 2;
                                activity.textInput.setGravity(Gravity.LEFT);
                                // Each branch swaps the button's drawable together with the value,
                                // so the icon and the alignment advance as a pair.
                                activity.alignButton
                                        .setImageResource(R.drawable.pcpe_img_txt_allignment_right);

                        } else if (activity.alignment == 2) {
                                activity.alignment = 3;
                                activity.textInput.setGravity(Gravity.RIGHT);
                                activity.alignButton
                                        .setImageResource(R.drawable.pcpe_img_txt_allignmentleft);

                        } else if (activity.alignment == 3) {
                                activity.alignment = 1;
                                activity.textInput.setGravity(Gravity.CENTER);
                                activity.alignButton
                                        .setImageResource(R.drawable.pcpe_img_txt_allignment);

                        }

                }
}
