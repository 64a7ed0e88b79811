package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was built with, whichever view was clicked.
 */
class DialogDismissListener2 implements View.OnClickListener {
    final MirrorEditorActivity activity;
    private final AlertDialog dialog;

    DialogDismissListener2(MirrorEditorActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
