/*
 * Shows one image in five shape views and lets a pinch on the first of them scale a separate touch
 * view. onCreateView builds the views and wires the touch view's callbacks, so a bitmap it reports
 * flows into setBitmap and a tap notifies callback. The package-private touch fields and geometry
 * helpers are state shared with ShapeCollageFragment42TouchListener across events.
 */
package com.fensalix.imagetouch;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.magicphoto.effects.R;
import com.fensalix.touch.tap.PCPE_ACT_TV_2;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.PCPE_ACT_28;

public class ShapeCollageFragment42 extends Fragment {
    public ShapeCollageFragment42Callback callback;

    PCPE_ACT_TV_2 touchView;

    Bitmap bitmap;

    float rotationAngle;
    View rootView;

    /**
     * Set to 1 for one finger, 2 just after a finger lifts, 3 during a pinch; 0 only before the
     * first touch.
     */
    int touchMode = 0;
    PointF lastTouchPoint = new PointF();

    /**
     * Squared span at the last pinch step; each second-finger down sets it before a pinch move
     * divides by it.
     */
    float lastSpan = 5.0f;
    PointF midPoint = new PointF();
    ImageView shapeView1;

    /**
     * Needs two pointers; the conditional index is always 1, so pointer 0 at (0, 100) and pointer
     * 1 at (0, 0) give atan2(100, 0), or 90 degrees.
     */
    float computeRotationAngle(MotionEvent event)
    {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(true ? 1 : 0), event.getX(0) - event.getX(1)));
    }
    private void initTouchListener() {
        this.shapeView1.setOnTouchListener(new ShapeCollageFragment42TouchListener(this));
    }

    /**
     * Fills the caller's PointF with the average of pointers 1 and 0; (0, 0) and (100, 50) give
     * (50, 25).
     */
    final void computeMidpoint(PointF result, MotionEvent event) {
        result.set((event.getX(true ? 1 : 0) + event.getX(0)) / 2.0f, (event.getY(true ? 1 : 0) + event.getY(0)) / 2.0f);
    }

    /**
     * Each conditional index evaluates to 1, and no square root is taken: pointers at (0, 0) and
     * (30, 40) give 2500.
     */
    final float computeSpanSquared(MotionEvent event) {
        float dx = event.getX(true ? 1 : 0) - event.getX(0);
        float dy = event.getY(true ? 1 : 0) - event.getY(0);
        return (dx * dx) + (dy * dy);
    }

    private ImageView shapeView2;
    private ImageView shapeView3;
    private ImageView shapeView4;
    private ImageView shapeView5;

    /**
     * The old bitmap is recycled only if it is live and another replaces it. Recycling the incoming
     * one would leave every view drawing a recycled bitmap. Null clears the field and leaves the
     * views as they are. The views must exist, so call this only after onCreateView.
     */
    public void setBitmap(Bitmap shownBitmap) {
        if (shownBitmap != null && !(this.bitmap == shownBitmap || this.bitmap == null || this.bitmap.isRecycled())) {
            this.bitmap.recycle();
        }
        this.bitmap = null;
        if (shownBitmap != null) {
            this.bitmap = shownBitmap;
            this.shapeView1.setImageBitmap(shownBitmap);
            this.shapeView2.setImageBitmap(shownBitmap);
            this.shapeView3.setImageBitmap(shownBitmap);
            this.shapeView4.setImageBitmap(shownBitmap);
            this.shapeView5.setImageBitmap(shownBitmap);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.pcpe_file_42, container, false);
        this.rootView = v;
        shapeView1 = (ImageView) v.findViewById(R.id.pcpe_snap_view_portershape);
        shapeView2 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape1);
        shapeView3 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape2);
        shapeView4 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape3);
        shapeView5 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape4);
        touchView = (PCPE_ACT_TV_2) v.findViewById(R.id.pcpe_snap_view_touchview);
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        touchView.tapCallback = new ShapeCollageFragment42TapListener(this);
        touchView.bitmapCallback = new ShapeCollageFragment42BitmapListener(this);

        this.initTouchListener();
        return v;
    }

}
