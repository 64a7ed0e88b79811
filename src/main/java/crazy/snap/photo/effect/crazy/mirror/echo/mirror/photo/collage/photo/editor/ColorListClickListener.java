/*
 * Switches the text editor to its font panel. It highlights the font button, closes the keyboard,
 * shows the font list and hides the color list, the background list and the background options.
 * Each tap builds a new FontAdapter over the activity's fonts and stores it on the activity in
 * place of the previous one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.FontAdapter;

class ColorListClickListener implements View.OnClickListener {
    final PCPE_ACT_57 activity;


    ColorListClickListener(PCPE_ACT_57 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.fontButton.setBackgroundResource(R.color.txt_color_b);
        activity.colorButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.backgroundButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
        // The keyboard is closed before the list is made visible.
        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
        activity.fontListView.setVisibility(View.VISIBLE);
        activity.colorListView.setVisibility(View.GONE);
        activity.backgroundListView.setVisibility(View.GONE);
        activity.backgroundOptionsView.setVisibility(View.GONE);
        // The adapter is rebuilt on every tap, so it always reads the current contents of the
        // fonts field.
        activity.fontAdapter = new FontAdapter(activity, R.layout.pcpe_act_file_40, activity.fonts, activity);
        activity.fontListView.setAdapter(activity.fontAdapter);
    }
}
