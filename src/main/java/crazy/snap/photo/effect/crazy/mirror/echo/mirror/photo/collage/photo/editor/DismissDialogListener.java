/*
 * Click listener that dismisses the Dialog it was built with and takes no other action; the
 * PCPE_ACT_28 reference is only stored.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;
    private final Dialog dialog;

    DismissDialogListener(PCPE_ACT_28 activity, Dialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
