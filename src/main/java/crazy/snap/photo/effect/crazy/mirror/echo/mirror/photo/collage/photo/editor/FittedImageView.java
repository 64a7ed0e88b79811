/*
 * Keeps one Matrix that scales the drawable by fitScale times currentZoom and translates it. Every
 * change of drawable or view size rebuilds it from zoom 1, and every zoom ends with
 * fixTranslation. getImageWidth and getImageHeight derive the shown size from those two factors,
 * so the matrix scale must change only through fitImageToView and scaleImage. Subclasses supply
 * the zoom limits, and fixDragTranslation limits drags to the axes where the picture overflows.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose matrix fits the whole picture into the view at zoom 1, and keeps it there
 * as it is zoomed and moved: centred on an axis where it fits, else covering the view.
 */
public abstract class FittedImageView extends ImageView {
    public Context context;
    public Matrix matrix = new Matrix();
    public float[] matrixValues = new float[9];
    public int viewWidth;
    public int viewHeight;
    /** The zoom against the fitted size. */
    public float currentZoom = 1f;
    /** The scale that fits the picture into the view at zoom 1. */
    protected float fitScale = 1f;

    protected FittedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
    }

    /** The zoom limits that scaleImage keeps to. */
    protected abstract float lowestZoom();

    protected abstract float highestZoom();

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
    protected void fitImageToView() {
        Drawable drawable = getDrawable();
        // Also returns before the first layout. When the ImageView constructor sets a drawable,
        // viewWidth is still 0, so fields not yet initialised are never touched.
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The smaller ratio fits both sides. A 2000 by 1000 picture in a 1080 by 1920 view gives
        // min(0.54, 1.92) = 0.54, so it shows at 1080 by 540, centred with 690 px above it.
        fitScale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        currentZoom = 1f;
        matrix.setScale(fitScale, fitScale);
        fixTranslation();
        setImageMatrix(matrix);
    }

    public float getImageWidth() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * fitScale * currentZoom;
    }

    public float getImageHeight() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * fitScale * currentZoom;
    }

    /**
     * Scales by deltaScale around the focus. With stretch the zoom may pass its limits by a quarter,
     * for the pinch's end to bring it back.
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? lowestZoom() * 0.75f : lowestZoom();
        float upper = stretch ? highestZoom() * 1.25f : highestZoom();
        float startZoom = currentZoom;
        currentZoom = (float) Math.max(lower, Math.min(upper, currentZoom * deltaScale));
        // The matrix is scaled by the step actually taken after clamping. At zoom 2.8 with a
        // highest zoom of 3, a delta of 1.5 gives zoom 3 and a step of about 1.07.
        float step = currentZoom / startZoom;
        matrix.postScale(step, step, focusX, focusY);
        fixTranslation();
    }

    /** Centres an axis on which the picture fits, else keeps the view covered by it. */
    public void fixTranslation() {
        matrix.getValues(matrixValues);
        matrix.postTranslate(fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth()),
                fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight()));
    }

    private static float fixTranslation(float translation, int viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            // Returns the shift that centres the content on this axis.
            return (viewSize - contentSize) / 2 - translation;
        }
        // Clamps the translation to between viewSize minus contentSize and 0, then returns the
        // shift. With a 1080 view and 2160 content, a translation of 100 needs -100 and one of
        // -1500 needs 420.
        return Math.max(viewSize - contentSize, Math.min(0, translation)) - translation;
    }

    /** A drag moves an axis only where the picture is larger than the view. */
    public float fixDragTranslation(float delta, int viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }
}
