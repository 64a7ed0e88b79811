package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * A pane of the mirror editor: an ImageView that fits its picture and lets the user pinch-zoom,
 * drag and fling it. changeCallback hears of every step, so that a partner pane can follow.
 */
public class PCPE_ACT_60 extends ImageView {
    Context context;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    int viewWidth;
    int viewHeight;
    TouchState state = TouchState.NONE;
    float currentZoom = 1f;
    float minZoom = 1f;
    float maxZoom = 3f;
    FlingRunnable fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    ActionCallback changeCallback;
    /** The scale that fits the picture into the pane at zoom 1. */
    private float fitScale = 1f;

    public PCPE_ACT_60(Context context, AttributeSet attrs) {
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

    public void setOnTouchImageViewListener(ActionCallback callback) {
        changeCallback = callback;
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

    /** Centres the whole picture in the pane at zoom 1. */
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

    /** Scales by deltaScale around the focus; with stretch the zoom may pass its limits by a quarter. */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? minZoom * 0.75f : minZoom;
        float upper = stretch ? maxZoom * 1.25f : maxZoom;
        float startZoom = currentZoom;
        currentZoom = (float) Math.max(lower, Math.min(upper, currentZoom * deltaScale));
        float step = currentZoom / startZoom;
        matrix.postScale(step, step, focusX, focusY);
        fixTranslation();
    }

    /** Centres an axis on which the picture fits, else keeps the pane covered by it. */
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

    /** A drag moves an axis only where the picture is larger than the pane. */
    float fixDragTranslation(float delta, int viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /** Shows the same zoom and the same part of the picture as the other pane. */
    public void setZoom(PCPE_ACT_60 other) {
        other.matrix.getValues(other.matrixValues);
        float centreX = (other.viewWidth / 2f - other.matrixValues[Matrix.MTRANS_X]) / other.getImageWidth();
        float centreY = (other.viewHeight / 2f - other.matrixValues[Matrix.MTRANS_Y]) / other.getImageHeight();
        currentZoom = other.currentZoom;
        matrix.setScale(fitScale * currentZoom, fitScale * currentZoom);
        matrix.postTranslate(viewWidth / 2f - centreX * getImageWidth(), viewHeight / 2f - centreY * getImageHeight());
        fixTranslation();
        setImageMatrix(matrix);
    }

    /** Puts the picture back to the given zoom, centred. */
    public void setZoom(float zoom) {
        fitImageToView();
        scaleImage(zoom, viewWidth / 2f, viewHeight / 2f, false);
        setImageMatrix(matrix);
    }
}
