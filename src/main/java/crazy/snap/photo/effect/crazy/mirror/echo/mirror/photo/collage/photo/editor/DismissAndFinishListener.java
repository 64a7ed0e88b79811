/*
 * On click, dismisses the dialog and then finishes the activity, so the dialog window is closed
 * before the activity that hosts it goes away.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;
    private final Dialog dialog;

    DismissAndFinishListener(PCPE_ACT_28 activity, Dialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
