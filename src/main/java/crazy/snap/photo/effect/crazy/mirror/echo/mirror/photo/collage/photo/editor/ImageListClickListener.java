/*
 * Switches the editor to its text color panel. It highlights the color button, hides the keyboard,
 * shows only the color list, and builds a new ColorListAdapter for it on every tap. It uses the
 * same AppConfig.colors and row layout as the background panel handler, so both panels list the
 * same colors.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ColorListAdapter;

class ImageListClickListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;


    ImageListClickListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.colorButton.setBackgroundResource(R.color.txt_color_b);
        activity.backgroundButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
        activity.fontListView.setVisibility(View.GONE);
        activity.colorListView.setVisibility(View.VISIBLE);
        activity.backgroundListView.setVisibility(View.GONE);
        // Hiding the options here stops them from staying on screen after the background panel was
        // open.
        activity.backgroundOptionsView.setVisibility(View.GONE);
        activity.colorListAdapter = new ColorListAdapter(activity, R.layout.pcpe_act_file_42, AppConfig.colors, activity);
        activity.colorListView.setAdapter(activity.colorListAdapter);
    }
}
