/*
 * Switches PCPE_ACT_1_13 to its third tab. It highlights this tab's button and resets the other
 * five, hides the keyboard, shows only the third list with tabOnePanel hidden, and binds a new
 * adapter over the activity's tabThreeItems.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

import com.magicphoto.effects.R;

class TabThreeClickListener implements View.OnClickListener {
                final PCPE_ACT_1_13 activity;

                TabThreeClickListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                public void onClick(View v) {
                        activity.keyboardButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabThreeButton
                                .setBackgroundResource(R.color.pcpe_crazy_snap_color_4);
                        activity.tabTwoButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.tabOneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.alignButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        activity.doneButton
                                .setBackgroundResource(R.drawable.pcpe_img_txt_no_used);
                        PCPE_ACT_57.hideKeyboard(activity, activity.textInput);

                        // Exactly one of the three lists is visible after this click.
                        activity.tabThreeList.setVisibility(View.VISIBLE);
                        activity.tabTwoList.setVisibility(View.GONE);
                        activity.tabOneList.setVisibility(View.GONE);
                        activity.tabOnePanel.setVisibility(View.GONE);
                        // Unlike the other two tabs, this adapter reads the activity's
                        // tabThreeItems and uses the pcpe_file_8 item layout. It is rebuilt on
                        // each click, replacing the previous one.
                        activity.tabThreeAdapter = new TabThreeAdapter(activity,
                                R.layout.pcpe_file_8,
                                activity.tabThreeItems, activity);
                        activity.tabThreeList.setAdapter(activity.tabThreeAdapter);

                }
}
