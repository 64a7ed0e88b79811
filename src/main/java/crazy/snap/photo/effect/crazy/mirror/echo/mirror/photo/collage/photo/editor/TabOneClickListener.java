/*
 * Switches PCPE_ACT_1_13 to its first tab. It highlights this tab's button and resets the other
 * five, hides the keyboard, shows only the first list together with tabOnePanel, and binds a color
 * adapter to that list.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;

class TabOneClickListener implements View.OnClickListener {
                final PCPE_ACT_1_13 activity;

                TabOneClickListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onClick(View v) {
                        activity.keyboardButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabThreeButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabTwoButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabOneButton
                                .setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
                        activity.alignButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.doneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);

                        // Each tab listener hides the keyboard the same way before changing which
                        // list is visible.
                        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);
                        activity.tabThreeList.setVisibility(View.GONE);
                        activity.tabTwoList.setVisibility(View.GONE);
                        // tabOnePanel is shown only by this listener; the other two tab listeners
                        // hide it. After the click, exactly one of the three lists is visible.
                        activity.tabOneList.setVisibility(View.VISIBLE);
                        activity.tabOnePanel.setVisibility(View.VISIBLE);

                        // A new adapter over AppConfig.colors replaces the old one on every click.
                        activity.tabOneAdapter = new TabOneAdapter(activity,
                                R.layout.pcpe_file_10,
                                AppConfig.colors, activity);
                        activity.tabOneList.setAdapter(activity.tabOneAdapter);

                }
}
