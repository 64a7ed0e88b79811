/*
 * Handles the "yes" button of the delete confirmation dialog. It dismisses the dialog and, if the
 * shared static PCPE_ACT_65.imagePath names a regular file, deletes it, tells the media system
 * about the change and shows a toast. It then finishes the viewer activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final DeleteClickListener parent;

	ConfirmDeleteListener(DeleteClickListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {
			dialog.dismiss();
			if (new File(PCPE_ACT_65.imagePath).isFile()) {
				new File(PCPE_ACT_65.imagePath).delete();
				// Above API 18, a scan broadcast for the deleted file's URI lets the media store
				// drop its entry.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					Intent mediaScanIntent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri contentUri = Uri.fromFile(new File(PCPE_ACT_65.imagePath));
					mediaScanIntent.setData(contentUri);
					parent.activity.sendBroadcast(mediaScanIntent);
				} 
				// Below API 19, the whole external storage is announced as mounted instead, which
				// prompts a full rescan.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					parent.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri
									.parse("file://"
											+ Environment.getExternalStorageDirectory())));
				}
				Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
			}
			// This also runs when no file was found, so the viewer closes in both cases; an
			// exception thrown earlier skips it.
			parent.activity.finish();
		} catch (Exception e) {
		}
	}
}
