/*
 * Click handler for the "no" button of the delete confirmation dialog that DeleteClickListener
 * builds; it only dismisses that shared dialog, leaving the file and the activity untouched.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.AlertDialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final DeleteClickListener parent;

	CancelDeleteListener(DeleteClickListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
