/*
 * Image view for the creation viewer, zoomable between 1x and 3x. The constructor wires a
 * ScaleGestureDetector and a GestureDetector, each with a listener given this view, and installs
 * ImageTouchListener. The fields are package-private, so those listeners in this package can reach
 * them. The two point mappings convert between view coordinates and drawable pixels from the
 * current matrix.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.FittedImageView;

/**
 * The creation viewer's picture: the user can pinch-zoom, drag, fling and double-tap it.
 */
public class PCPE_ACT_77 extends FittedImageView {
	TouchState state = TouchState.NONE;
	float minScale = 1f;
	float maxScale = 3f;
	FlingRunnable fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;
	OnTransformListener transformListener;

	public PCPE_ACT_77(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(this));
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
		setOnTouchListener(new ImageTouchListener(this));
	}

	/**
	 * These overrides pass minScale and maxScale to FittedImageView, so changing the two fields
	 * changes the zoom bounds.
	 */
	@Override
	protected float lowestZoom() {
		return minScale;
	}

	@Override
	protected float highestZoom() {
		return maxScale;
	}

	void setState(TouchState state) {
		this.state = state;
	}

	/**
	 * View.postOnAnimation runs the runnable on the next animation frame.
	 */
	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/** The picture's pixel under a point of the view, optionally kept inside the picture. */
	PointF absoluteFocus(float x, float y, boolean clip) {
		// matrixValues is a scratch array that is refilled on each call, so the translation read
		// here reflects the matrix at this moment.
		matrix.getValues(matrixValues);
		// A drawable must be set: getDrawable() returns null without one, and this line would then
		// throw.
		float width = getDrawable().getIntrinsicWidth();
		float height = getDrawable().getIntrinsicHeight();
		// Removes the translation, then scales from displayed size to intrinsic size. With an
		// intrinsic width of 300, a displayed width of 600 and a translation of -100, x = 200
		// gives (200 + 100) * 300 / 600 = 150.
		float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * width / getImageWidth();
		float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * height / getImageHeight();
		// Clipping clamps the result to 0..width and 0..height, so a point outside the picture
		// maps to its nearest edge.
		if (clip) {
			bitmapX = Math.min(Math.max(bitmapX, 0), width);
			bitmapY = Math.min(Math.max(bitmapY, 0), height);
		}
		return new PointF(bitmapX, bitmapY);
	}

	/** Where a pixel of the picture is shown in the view. */
	PointF bitmapToView(float bitmapX, float bitmapY) {
		matrix.getValues(matrixValues);
		// The inverse of absoluteFocus: with the same numbers, pixel 150 maps back to -100 + 600 *
		// 150 / 300 = 200.
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / getDrawable().getIntrinsicWidth(),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / getDrawable().getIntrinsicHeight());
	}
}
