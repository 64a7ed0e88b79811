/*
 * Extends FittedImageView with touch control. The constructor wires a scale detector, a gesture
 * detector and ImageTouchListener, each holding this view, and the zoom limits come from minZoom
 * and maxZoom through the two overrides. setZoom(other) copies another pane's zoom and centre,
 * while setZoom(float) resets the picture to a centred zoom.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * A pane of the mirror editor: its picture can be pinch-zoomed, dragged and flung, and
 * changeCallback hears of every step, so that a partner pane can follow.
 */
public class PCPE_ACT_60 extends FittedImageView {
    TouchState state = TouchState.NONE;
    float minZoom = 1f;
    float maxZoom = 3f;
    FlingRunnable fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    ActionCallback changeCallback;

    public PCPE_ACT_60(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(this));
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
        // ImageTouchListener becomes the view's only OnTouchListener. Calling setOnTouchListener
        // again would replace it and stop the gestures.
        setOnTouchListener(new ImageTouchListener(this));
    }

    @Override
    protected float lowestZoom() {
        return minZoom;
    }

    @Override
    protected float highestZoom() {
        return maxZoom;
    }

    void setState(TouchState state) {
        this.state = state;
    }

    public void setOnTouchImageViewListener(ActionCallback callback) {
        changeCallback = callback;
    }

    /** Shows the same zoom and the same part of the picture as the other pane. */
    public void setZoom(PCPE_ACT_60 other) {
        // The other view's values are refreshed first, so the centre is read from its current
        // matrix.
        other.matrix.getValues(other.matrixValues);
        // Gives the other view's centre as a fraction of its image width. With a view 400 wide, a
        // translation of -200 and a getImageWidth of 800, the result is (200 + 200) / 800 = 0.5.
        float centreX = (other.viewWidth / 2f - other.matrixValues[Matrix.MTRANS_X]) / other.getImageWidth();
        float centreY = (other.viewHeight / 2f - other.matrixValues[Matrix.MTRANS_Y]) / other.getImageHeight();
        currentZoom = other.currentZoom;
        // setScale resets the matrix, so earlier scale and translation don't add up.
        matrix.setScale(fitScale * currentZoom, fitScale * currentZoom);
        // Places the same fractions of this image at this view's centre.
        matrix.postTranslate(viewWidth / 2f - centreX * getImageWidth(), viewHeight / 2f - centreY * getImageHeight());
        fixTranslation();
        setImageMatrix(matrix);
    }

    /** Puts the picture back to the given zoom, centred. */
    public void setZoom(float zoom) {
        // Starts from the fitted state, so the old zoom and pan are dropped first.
        fitImageToView();
        scaleImage(zoom, viewWidth / 2f, viewHeight / 2f, false);
        setImageMatrix(matrix);
    }
}
