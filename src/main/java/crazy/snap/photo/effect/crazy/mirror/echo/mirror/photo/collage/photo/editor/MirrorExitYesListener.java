/*
 * On any click, dismisses the dialog, calls BitmapUtils.clearMemory and finishes the activity, in
 * that order, so no dialog window is left open on a finishing activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.AlertDialog;
import android.view.View;

class MirrorExitYesListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final PCPE_ACT_42 activity;

	MirrorExitYesListener(PCPE_ACT_42 activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Any exception is swallowed. A throw from dismiss or clearMemory skips finish.
		try {
			dialog.dismiss();
			BitmapUtils.clearMemory();
			activity.finish();
		} catch (Exception ignored) {
		}
	}
}
