/*
 * Cycles the text field's alignment on each tap of the align button and marks that button as the
 * active tool. The activity's alignmentMode carries the state between taps: 1 goes to 2 with left
 * gravity, 2 goes to 3 with right gravity, and 3 goes back to 1 with centered text.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.Gravity;
import android.view.View;

import com.magicphoto.effects.R;

class AlignmentClickListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;


    AlignmentClickListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Every tap sets all six toolbar backgrounds, and only the align button gets the highlight
        // color, so exactly one tool looks active.
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.colorButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.backgroundButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.alignButton.setBackgroundResource(R.color.txt_color_b);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        // A mode outside 1..3 matches no branch, so the gravity and the icon stay as they are.
        if (activity.alignmentMode == 1) {
            activity.alignmentMode = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.pcpe_img_txt_allignment_right);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.pcpe_img_txt_allignmentleft);
        } else if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.pcpe_img_txt_allignment);
        }
    }
}
