/*
 * Keeps a mutable ARGB_8888 copy of the picture and clears pixels along each touch path with a
 * CLEAR paint, drawing the result unscaled at the view's origin. Before each stroke a full copy
 * goes on the undo stack and the redo stack is emptied. Undo and redo swap whole bitmaps between
 * the two stacks and the current one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

/**
 * Shows a picture at its own size and makes it transparent under the finger. Each stroke can be
 * undone and redone.
 */
public class EraseView extends View {
    private Bitmap bitmap;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayDeque<Bitmap> undoStack = new ArrayDeque<Bitmap>();
    private final ArrayDeque<Bitmap> redoStack = new ArrayDeque<Bitmap>();
    private Path stroke;

    public EraseView(Context context, Bitmap picture) {
        super(context);
        // A mutable copy is needed because a Canvas can only draw into a mutable bitmap, and it
        // leaves the caller's picture untouched.
        bitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    void setBrushSize(int size) {
        erasePaint.setStrokeWidth(size);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke stores a full copy at 4 bytes per pixel, so a 1000 by 1000 picture
                // adds about 4 MB per stroke.
                undoStack.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                redoStack.clear();
                stroke = new Path();
                stroke.moveTo(event.getX(), event.getY());
                // The tiny second point gives a tap without movement a visible round dot.
                stroke.lineTo(event.getX(), event.getY() + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(event.getX(), event.getY());
                break;
            default:
                return true;
        }
        // The whole path from the stroke's start is redrawn each time, and clearing pixels that
        // are already clear changes nothing.
        new Canvas(bitmap).drawPath(stroke, erasePaint);
        invalidate();
        return true;
    }

    void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(bitmap);
            bitmap = undoStack.pop();
            invalidate();
        }
    }

    void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(bitmap);
            bitmap = redoStack.pop();
            invalidate();
        }
    }

    /** The picture with what has been erased so far. */
    Bitmap getErasedBitmap() {
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized to the bitmap, so touch coordinates equal bitmap pixel coordinates.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
