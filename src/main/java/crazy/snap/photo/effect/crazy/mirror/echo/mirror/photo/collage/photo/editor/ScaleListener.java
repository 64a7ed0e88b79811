/*
 * Turns pinch gestures into small steps of PCPE_ACT_41.scale and sets the activity's
 * isGestureLocked and gestureEnded flags around each gesture.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.ScaleGestureDetector;

class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
	final PCPE_ACT_41 activity;

	ScaleListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		activity.isGestureLocked = true;
		activity.gestureEnded = false;
		// Only the direction counts, not the size: each event moves scale by 0.02, so ten
		// shrinking events take 1.0 to 0.8. A factor of exactly 1 changes nothing, and no bound is
		// checked here.
		if (detector.getScaleFactor() < 1.0F) {
			activity.scale -= 0.02F;
		}
		else if (detector.getScaleFactor() > 1.0F) {
			activity.scale += 0.02F;
		}
		activity.applyScale();
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// The pinch focus is handed over as the pivot before any scale step is applied.
		activity.setZoomPivot(detector.getFocusX(), detector.getFocusY());
		activity.isGestureLocked = true;
		activity.gestureEnded = false;
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		// isGestureLocked stays true here, and only gestureEnded is set.
		activity.gestureEnded = true;
	}
}
