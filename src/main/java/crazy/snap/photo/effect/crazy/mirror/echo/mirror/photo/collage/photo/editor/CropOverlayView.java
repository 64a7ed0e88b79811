/*
 * Draws the picture at the view's top left, with a white line through every point touched. The
 * points are collected in a static list, so other code in the package can read the outline after
 * the view is gone. Each constructor clears the list, and isPathClosed judges the trace by its
 * first and last points.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picture to cut out and records the outline the finger traces over it, in the
 * picture's own pixels. Each new overlay starts a new outline.
 */
public class CropOverlayView extends View {
    /** How near to its start, in pixels, a trace must end to count as closed. */
    private static final int CLOSE_DISTANCE = 30;
    /**
     * The list is static and package-visible, so every instance shares one outline. Points are
     * view coordinates, which equal picture pixels only because the picture is drawn unscaled at
     * (0, 0).
     */
    static List<Point> points = new ArrayList<Point>();
    private final Bitmap bitmap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        points.clear();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(Color.WHITE);
    }

    static boolean isPathClosed() {
        // Needs at least one point, because get(0) runs before the size check.
        Point first = points.get(0);
        Point last = points.get(points.size() - 1);
        // A gap of (30, 40) between last and first gives 50, which is over 30, so the trace is
        // open; a gap of (18, 24) gives exactly 30, so it is closed.
        return points.size() > 2 && Math.hypot(last.x - first.x, last.y - first.y) <= CLOSE_DISTANCE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel add nothing. Multi-touch actions carry pointer-index bits in getAction(),
        // so they never equal these constants.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            points.add(new Point((int) event.getX(), (int) event.getY()));
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The path is rebuilt from the whole list on every draw, so drawing takes longer as the
        // trace grows.
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
