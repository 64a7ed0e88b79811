/*
 * Runnable that animates a PCPE_ACT_77 zoom over 500 ms and reposts itself each frame until done.
 * Each run eases the elapsed time, scales toward the target around a fixed bitmap focus, slides
 * that focus toward the view center, and then applies the matrix. The owner stays in ANIMATE_ZOOM
 * from construction until the last frame sets NONE.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	private static final float ZOOM_TIME = 500;
	
	private float startScale;
	private float targetScale;
	private float focusX;
	private float focusY;
	private boolean fitOnFinish;

	private PointF startPoint;
	private PointF centerPoint;

	private long startTime;
	private AccelerateDecelerateInterpolator interpolator;

	ZoomAnimator(final PCPE_ACT_77 zv, final float targetScale, final float focusX, final float focusY, final boolean
			fitOnFinish) {
		owner = zv;
		
		this.interpolator = new AccelerateDecelerateInterpolator();

		zv.setState(TouchState.ANIMATE_ZOOM);

		this.startTime = System.currentTimeMillis();
		this.startScale = zv.currentZoom;
		this.targetScale = targetScale;

		this.fitOnFinish = fitOnFinish;

		// The focus is kept in bitmap coordinates so it stays the same image point while the scale
		// changes. startPoint is where that point first sits in the view.
		PointF absoluteFocus = owner.absoluteFocus(focusX, focusY, false);

		this.focusX = absoluteFocus.x;
		this.focusY = absoluteFocus.y;

		this.startPoint = owner.bitmapToView(this.focusX, this.focusY);
		this.centerPoint = new PointF(zv.viewWidth / 2, zv.viewHeight / 2);
	}

	private float interpolate() {
		// At 250 ms elapsed, t is 0.5 and eases to 0.5. At 125 ms, t is 0.25 and eases to about
		// 0.15.
		float t = 1f * (System.currentTimeMillis() - this.startTime) / ZOOM_TIME;
		t = Math.min(1f, t);
		t = this.interpolator.getInterpolation(t);
		return t;
	}

	// Moves the focus point towards the view center.
	private void translate(final float t) {
		float targetPointX = startPoint.x + t * (this.centerPoint.x - this.startPoint.x);
		float targetPointY = startPoint.y + t * (this.centerPoint.y - this.startPoint.y);

		// This is measured after scaling, so the translation puts the focus exactly on the
		// interpolated point.
		PointF currentPoint = owner.bitmapToView(this.focusX, this.focusY);
		owner.matrix.postTranslate(targetPointX - currentPoint.x, targetPointY -
				currentPoint.y);
	}

	private double deltaScale(final float t) {
		final float currentScale = this.startScale + t * (this.targetScale - this.startScale);
		// Returns the ratio of the desired scale to owner.currentZoom. Going from 1 to 3, the
		// desired scale at t = 0.5 is 2, and with currentZoom at 1.5 the ratio is about 1.33.
		return (double) currentScale / owner.currentZoom;
	}
	

	@Override
	public void run() {
		final float t = interpolate();
		final double deltaScale = deltaScale(t);

		owner.scaleImage(deltaScale, this.focusX, this.focusY, this.fitOnFinish);
		translate(t);
	
		
		owner.fixTranslation();
		owner.setImageMatrix(owner.matrix);
		if(owner.transformListener!=null) {
			owner.transformListener.onTransform();
			
		} 
		

		if (t < 1f) {
			owner.postOnAnimationCompat(this);
		} else {
			owner.setState(TouchState.NONE);
		}
	}
	final PCPE_ACT_77 owner  ;
}
