/*
 * Turns a double tap in PCPE_ACT_1_13 into a Yes/No prompt for deleting the selected sticker. Yes
 * is wired to DeleteYesListener and No to DeleteNoListener, both given this listener to reach the
 * activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fensalix.sticker.state.StickerState;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
                final PCPE_ACT_1_13 activity;

                DoubleTapDeleteListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                        // The prompt appears only when StickerState.stickerCount is above zero.
                        // With no stickers, nothing is shown.
                        if (StickerState.stickerCount > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity);
                                builder.setMessage("Are you sure want to Delete ?");
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes",
                                        new DeleteYesListener(
                                                this));
                                builder.setNegativeButton("No",
                                        new DeleteNoListener(this));
                                AlertDialog alertDialog = builder
                                        .create();
                                alertDialog.show();
                        }
                        // Returning true in both cases marks the double tap as handled, even when
                        // no dialog appeared.
                        return true;
                }
}
