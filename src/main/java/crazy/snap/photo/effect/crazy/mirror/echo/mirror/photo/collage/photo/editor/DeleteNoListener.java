/*
 * Handles No in the double-tap delete dialog from DoubleTapDeleteListener. It cancels the dialog
 * and leaves every sticker in place.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.DialogInterface;

class DeleteNoListener implements DialogInterface.OnClickListener {
                final DoubleTapDeleteListener parent;

                DeleteNoListener(DoubleTapDeleteListener doubleTapListener) {
                        parent = doubleTapListener;
                }

                public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                }
}
