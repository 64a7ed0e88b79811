/*
 * Turns the entered text into a sticker. It rejects empty input, removes focus from textInput,
 * resets the tool buttons' backgrounds and hides the keyboard. It then renders textInput to a
 * bitmap with PCPE_ACT_57.createBitmapFromView, adds that bitmap to stickerView, and dismisses
 * textDialog.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.magicphoto.effects.R;

class TextDoneClickListener 	implements android.view.View.OnClickListener {

    final PCPE_ACT_1_13 activity;

    TextDoneClickListener(PCPE_ACT_1_13 parent)

    {
        activity = parent;
    }

    public void onClick(View view)
    {
        // Only a zero-length string is rejected, so text made only of spaces still becomes a
        // sticker.
        if (activity.textInput.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Focus is removed in three steps: touch focus, general focus, then the current focus.
        activity.textInput.setFocusableInTouchMode(false);
        activity.textInput.setFocusable(false);
        activity.textInput.clearFocus();
        // The other buttons go back to their unused look, and the done button is highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.tabThreeButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.tabTwoButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.tabOneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.doneButton.setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
        // The drawable wraps whatever createBitmapFromView returns for textInput and takes its
        // density from the activity's resources.
        BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), PCPE_ACT_57.createBitmapFromView(activity.textInput));
        activity.stickerView.addDrawable(activity.getApplicationContext(), bitmapdrawable);
        // textInput is captured while textDialog is still showing, and dismissal comes last.
        activity.textDialog.dismiss();
    }
}
