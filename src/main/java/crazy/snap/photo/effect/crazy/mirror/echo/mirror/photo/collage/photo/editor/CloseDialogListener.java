/*
 * Click listener whose only action is to dismiss the Dialog passed in at construction; the
 * PCPE_ACT_28 reference is stored beside it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;
    private final Dialog dialog;

    CloseDialogListener(PCPE_ACT_28 activity, Dialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
