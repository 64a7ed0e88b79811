/*
 * Closes the permission dialog, then runs PCPE_ACT_28.checkStoragePermission again. Both the
 * activity and the dialog are fixed at construction.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * "Let's do this" on the permission dialog: closes it and asks for the storage permission again.
 */
class PermissionAllowClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;
    private final Dialog dialog;

    PermissionAllowClickListener(PCPE_ACT_28 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.checkStoragePermission();
    }
}
