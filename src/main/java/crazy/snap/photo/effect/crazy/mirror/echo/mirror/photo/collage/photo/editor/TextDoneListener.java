/*
 * Finishes text editing. Empty text only shows a toast. Otherwise it locks the text field, marks
 * the done button active, hides the keyboard and renders the field into a bitmap shown by a new
 * EditableImageView. That view is added to PCPE_ACT_42's shared sticker container only when the
 * mode is "1", and the activity then ends with result -1.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.Toast;

import com.magicphoto.effects.R;

class TextDoneListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;


    TextDoneListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed from the field before it is drawn into the bitmap.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
            activity.fontButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
            activity.colorButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
            activity.backgroundButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
            activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
            activity.doneButton.setBackgroundResource(R.color.txt_color_b);
            PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
            // An OutOfMemoryError while building the image skips adding the sticker, but the
            // activity still finishes with a result.
            try {
                EditableImageView imageView = new EditableImageView(activity);
                imageView.setImageBitmap(PCPE_ACT_57.createBitmapFromView(activity.textInput));
                if (activity.mode.equals("1")) {
                    PCPE_ACT_42.stickerContainer.addView(imageView);
                } else if (activity.mode.equals("2")) {
                } else if (activity.mode.equals("3")) {
                }
            } catch (OutOfMemoryError ignored) {
            }
            // -1 is the value of Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
