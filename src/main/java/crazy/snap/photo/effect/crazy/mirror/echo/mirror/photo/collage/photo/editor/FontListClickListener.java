/*
 * Switches the editor to its background panel. It marks the background button active, hides the
 * keyboard, shows the background color list together with its options view, and hides the font and
 * color lists. Each tap builds a new ColorAdapter over the shared AppConfig.colors with the
 * pcpe_act_file_42 row layout and stores it on the activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ColorAdapter;

class FontListClickListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;

    FontListClickListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.colorButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.backgroundButton.setBackgroundResource(R.color.txt_color_b);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
        activity.fontListView.setVisibility(View.GONE);
        activity.colorListView.setVisibility(View.GONE);
        activity.backgroundListView.setVisibility(View.VISIBLE);
        // The options view is shown only here; the other panel handlers set it back to GONE.
        activity.backgroundOptionsView.setVisibility(View.VISIBLE);
        activity.colorAdapter = new ColorAdapter(activity, R.layout.pcpe_act_file_42, AppConfig.colors, activity);
        activity.backgroundListView.setAdapter(activity.colorAdapter);
    }
}
