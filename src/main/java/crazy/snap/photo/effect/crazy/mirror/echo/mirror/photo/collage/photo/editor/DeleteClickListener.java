/*
 * Asks for confirmation before deleting the creation shown in PCPE_ACT_1_12. A click builds a
 * cancelable Yes/No dialog: Yes goes to DeleteConfirmListener and No to CancelClickListener, and
 * both receive this listener so they can reach the activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
                final PCPE_ACT_1_12 activity;

                DeleteClickListener(PCPE_ACT_1_12 imageViewer) {
                        activity = imageViewer;
                }
                @SuppressLint("InflateParams")
                public void onClick(View v) {
                        // Each click stores a new builder on the activity, replacing any earlier
                        // one.
                        activity.deleteDialogBuilder = new android.app.AlertDialog.Builder(
                                activity);
                        activity.deleteDialogBuilder.setMessage("Are you sure want to Delete ?");
                        // Because the dialog is cancelable, the back key dismisses it with the
                        // same effect as No.
                        activity.deleteDialogBuilder.setCancelable(true);
                        activity.deleteDialogBuilder.setPositiveButton("Yes",
                                new DeleteConfirmListener(this));
                        activity.deleteDialogBuilder.setNegativeButton("No",
                                new CancelClickListener(this));
                        activity.deleteDialogBuilder
                                .create().show();
                }
}
