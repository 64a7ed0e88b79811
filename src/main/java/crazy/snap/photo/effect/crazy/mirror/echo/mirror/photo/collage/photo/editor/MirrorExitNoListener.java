/*
 * Dismisses the dialog given at construction on any click. The activity stays open, since onClick
 * touches only the dialog.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was built with, whichever view was clicked.
 */
class MirrorExitNoListener implements View.OnClickListener {
    final PCPE_ACT_42 activity;
    private final AlertDialog dialog;

    MirrorExitNoListener(PCPE_ACT_42 activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
