/*
 * An ImageView that strokes a 3-pixel anti-aliased rectangle in the primary colour over its image
 * while showBorder is true. The rectangle is inset 8 pixels from each edge. setBorderVisible
 * changes the flag and invalidates, so onDraw repaints with the new state.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.magicphoto.effects.R;

public class BorderedImageView extends ImageView {
    private Paint borderPaint;
    private boolean showBorder = true;

    public BorderedImageView(Context context) {
        // Chains to the two-argument constructor, which chains to the three-argument one, so init
        // runs three times on this path and each run replaces borderPaint.
        this(context, null);
        init();
    }

    public BorderedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Only the one- and two-argument paths set this padding; it matches the 8-pixel inset of
        // the rectangle drawn in onDraw.
        super.setPadding(8, 8, 8, 8);
        init();
    }

    public BorderedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(getResources().getColor(R.color.color_primary));
        this.borderPaint.setStrokeWidth(3.0f);
    }

    public void setBorderVisible(boolean visible) {
        showBorder = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBorder) {
            // Drawn after super.onDraw so that the border sits over the image; for example, a
            // 100x80 view gets a rectangle from (8,8) to (92,72).
            canvas.drawRect(8.0f, 8.0f, getWidth() - 8, getHeight() - 8, borderPaint);
        }
    }
}
