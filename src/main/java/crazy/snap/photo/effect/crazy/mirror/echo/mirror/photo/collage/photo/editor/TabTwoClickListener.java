/*
 * Switches PCPE_ACT_1_13 to its second tab. It highlights this tab's button and resets the other
 * five, hides the keyboard, shows only the second list with tabOnePanel hidden, and binds a new
 * color adapter.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;

class TabTwoClickListener implements View.OnClickListener {
                final PCPE_ACT_1_13 activity;

                TabTwoClickListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onClick(View v) {
                        activity.keyboardButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabThreeButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabTwoButton
                                .setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
                        activity.tabOneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.alignButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.doneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);

                        // tabOnePanel is hidden here, as in tab three, so it appears only with tab
                        // one.
                        activity.tabThreeList.setVisibility(View.GONE);
                        activity.tabTwoList.setVisibility(View.VISIBLE);
                        activity.tabOneList.setVisibility(View.GONE);
                        activity.tabOnePanel.setVisibility(View.GONE);
                        // Uses the same item layout and AppConfig.colors as tab one, but through a
                        // TabTwoAdapter that is rebuilt on every click.
                        activity.tabTwoAdapter = new TabTwoAdapter(activity,
                                R.layout.pcpe_file_10,

                                AppConfig.colors, activity);
                        activity.tabTwoList.setAdapter(activity.tabTwoAdapter);

                }
}
