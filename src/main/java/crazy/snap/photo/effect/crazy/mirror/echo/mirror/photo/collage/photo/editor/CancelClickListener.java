/*
 * Backs the No button of the dialog built by DeleteClickListener. It only cancels the dialog, so
 * the file and the activity stay as they were.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
                final DeleteClickListener parent;

                CancelClickListener(DeleteClickListener deleteListener) {
                        parent = deleteListener;
                }

                public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                }

}
