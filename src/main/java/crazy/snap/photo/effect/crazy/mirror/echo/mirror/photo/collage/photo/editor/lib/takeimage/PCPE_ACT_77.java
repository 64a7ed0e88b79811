package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that fits its picture to the view and lets the user pinch-zoom, drag, fling and
 * double-tap it. currentZoom is relative to the fitted size.
 */
public class PCPE_ACT_77 extends ImageView {
	Context context;
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	int viewWidth;
	int viewHeight;
	TouchState state = TouchState.NONE;
	float currentZoom = 1f;
	float minScale = 1f;
	float maxScale = 3f;
	FlingRunnable fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;
	OnTransformListener transformListener;
	/** The scale that fits the picture into the view at zoom 1. */
	private float fitScale = 1f;

	public PCPE_ACT_77(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(this));
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new ImageTouchListener(this));
	}

	void setState(TouchState state) {
		this.state = state;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImageToView();
	}

	/** Centres the whole picture in the view at zoom 1. */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		if (drawable == null || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		fitScale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
		currentZoom = 1f;
		matrix.setScale(fitScale, fitScale);
		fixTranslation();
		setImageMatrix(matrix);
	}

	float getImageWidth() {
		return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * fitScale * currentZoom;
	}

	float getImageHeight() {
		return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * fitScale * currentZoom;
	}

	/**
	 * Scales by deltaScale around the focus. With stretch the zoom may pass its limits by a quarter,
	 * for the pinch's end to animate it back.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minScale * 0.75f : minScale;
		float upper = stretch ? maxScale * 1.25f : maxScale;
		float startZoom = currentZoom;
		currentZoom = (float) Math.max(lower, Math.min(upper, currentZoom * deltaScale));
		float step = currentZoom / startZoom;
		matrix.postScale(step, step, focusX, focusY);
		fixTranslation();
	}

	/** Centres an axis on which the picture fits, else keeps the view covered by it. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		matrix.postTranslate(fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth()),
				fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight()));
	}

	private static float fixTranslation(float translation, int viewSize, float contentSize) {
		if (contentSize <= viewSize) {
			return (viewSize - contentSize) / 2 - translation;
		}
		return Math.max(viewSize - contentSize, Math.min(0, translation)) - translation;
	}

	/** A drag moves an axis only where the picture is larger than the view. */
	float fixDragTranslation(float delta, int viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/** The picture's pixel under a point of the view, optionally kept inside the picture. */
	PointF absoluteFocus(float x, float y, boolean clip) {
		matrix.getValues(matrixValues);
		float width = getDrawable().getIntrinsicWidth();
		float height = getDrawable().getIntrinsicHeight();
		float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * width / getImageWidth();
		float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * height / getImageHeight();
		if (clip) {
			bitmapX = Math.min(Math.max(bitmapX, 0), width);
			bitmapY = Math.min(Math.max(bitmapY, 0), height);
		}
		return new PointF(bitmapX, bitmapY);
	}

	/** Where a pixel of the picture is shown in the view. */
	PointF bitmapToView(float bitmapX, float bitmapY) {
		matrix.getValues(matrixValues);
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / getDrawable().getIntrinsicWidth(),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / getDrawable().getIntrinsicHeight());
	}
}
