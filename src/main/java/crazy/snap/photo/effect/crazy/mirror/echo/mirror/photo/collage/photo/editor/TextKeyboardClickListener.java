/*
 * Makes the keyboard the active tab of the text dialog. It paints the keyboard button with the
 * selected colour and resets the five other tab buttons to the unused drawable. It then toggles
 * the soft keyboard through the system InputMethodManager. It reads and styles the button fields
 * of the PCPE_ACT_57 it is given, so those buttons must exist before the first click.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.magicphoto.effects.R;

/**
 * Highlights the keyboard tab and toggles the soft keyboard.
 */
class TextKeyboardClickListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;


    TextKeyboardClickListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Only this button gets the colour resource and the others share one drawable, which is
        // how the tab row marks a single active tab.
        activity.keyboardButton.setBackgroundResource(R.color.txt_color_b);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.colorButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.backgroundButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        // Unlike the other tabs, this leaves all panel visibility unchanged and toggles the
        // keyboard instead of hiding it.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput takes the flags for showing first and the flags for hiding second:
        // SHOW_FORCED applies when it shows, HIDE_IMPLICIT_ONLY when it hides.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
