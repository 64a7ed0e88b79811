/*
 * Pinch-zoom handler for PCPE_ACT_77. While a pinch runs, the state is ZOOM and the image scales
 * around the gesture's focus point. When the pinch ends, the state returns to NONE and, if the
 * zoom overshot minScale or maxScale, an animation brings it back to the nearest bound around the
 * view's centre.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.ScaleGestureDetector;

class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final PCPE_ACT_77 activity;

	ImageScaleListener(PCPE_ACT_77 activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		activity.scaleImage(detector.getScaleFactor(),
				detector.getFocusX(), detector.getFocusY(), true);
		if (activity.transformListener != null) {
			activity.transformListener.onTransform();
		}
		return true;
	}
	
	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		activity.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		activity.setState(TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = activity.currentZoom;
		// Example: with maxScale 3, a pinch ending at 3.4 animates back to 3, while one ending at
		// 2.5 leaves the zoom as it is.
		if (activity.currentZoom > activity.maxScale) {
			targetZoom = activity.maxScale;
			animateToZoomBoundary = true;
		} else if (activity.currentZoom < activity.minScale) {
			targetZoom = activity.minScale;
			animateToZoomBoundary = true;
		}
		
		if (animateToZoomBoundary) {
			ZoomAnimator zoomAnimator = new ZoomAnimator(activity, targetZoom,
					activity.viewWidth / 2, activity.viewHeight / 2, true);
			activity.postOnAnimationCompat(zoomAnimator);
		}
	}
}
