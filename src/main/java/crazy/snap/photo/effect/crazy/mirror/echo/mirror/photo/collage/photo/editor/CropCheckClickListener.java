/*
 * Handles a click on PCPE_ACT_4 that first shows captureLayout and then either asks the user to
 * crop or masks the image with the drawn path and shows progress.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.Toast;

class CropCheckClickListener implements View.OnClickListener {
	final PCPE_ACT_4 activity;

	CropCheckClickListener(PCPE_ACT_4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.captureLayout.setVisibility(View.VISIBLE);

		// An empty shared point list means no path was drawn, so only a toast appears, though
		// captureLayout is already visible.
		if (CropOverlayView.points.size() == 0) {
			Toast.makeText(activity, "Please Crop Image", Toast.LENGTH_SHORT).show();
		}
		else {
			// Whether the path is closed is passed to applyPathMask before the progress dialog
			// opens.
			boolean closed = CropOverlayView.isPathClosed();
			activity.applyPathMask(closed);
			activity.showProgressDialog();
		}
	}
}
