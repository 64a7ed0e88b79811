/*
 * Handles Yes in the double-tap delete dialog by removing the selected sticker from the activity's
 * stickerView, which it reaches through the parent listener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteYesListener implements DialogInterface.OnClickListener {
                final DoubleTapDeleteListener parent;

                DeleteYesListener(DoubleTapDeleteListener doubleTapListener) {
                        parent = doubleTapListener;
                }

                @SuppressLint({"InlinedApi"})
                public void onClick(DialogInterface dialog, int which) {
                        try {
                                // Any exception thrown during removal is absorbed, and the click
                                // ends without feedback.
                                parent.activity.stickerView.removeSelected();
                        }
                        catch(Exception e){

                        }
                }
}
