/*
 * Shows one bitmap in eleven ImageView tiles and lets a pinch on the first tile scale a separate
 * touch view. onCreateView finds the views, gives the touch view the static selected bitmap, and
 * attaches TapForwarder11, BitmapRelay11 and, through bindTouch, TouchGestureListener11. Bitmaps
 * that the touch view emits come back through the relay into setBitmap. Between events, the
 * gesture listener keeps its state in this class's package-private fields.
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

public class TouchCollageFragment11 extends Fragment {

    float angle;
    public TouchStateListener11 listener;
    ImageView touchImage;
    /**
     * Shared with TouchGestureListener11: 0 before any touch, 1 for one finger, 2 after a pointer
     * lift, 3 while pinching.
     */
    int touchMode = 0;
    PCPE_ACT_TV_2 touchView;
    /**
     * Squared span of the previous pinch event; each second-finger press overwrites it before mode
     * 3 can divide by it.
     */
    float lastSpan = 5.0F;
    Bitmap bitmap;
    View rootView;
    PointF midPoint = new PointF();
    PointF lastPoint = new PointF();
    private ImageView imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11;

    /**
     * Degrees from atan2, in -180..180; pointer 0 at (100,200) and pointer 1 at (0,100) give 45.
     * Needs two pointers in the event.
     */
    float computeAngle(MotionEvent touchEvent) {
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(gapY, gapX));
    }

    private void bindTouch() {
        this.touchImage.setOnTouchListener(new TouchGestureListener11(this));
    }

    /**
     * Writes into outPoint rather than returning a new PointF; pointers at (0,0) and (100,50) give
     * (50,25).
     */
    final void computeMidpoint(PointF outPoint, MotionEvent touchEvent) {
        float firstX = touchEvent.getX(0);
        float secondX = touchEvent.getX(1);
        float firstY = touchEvent.getY(0);
        float secondY = touchEvent.getY(1);
        outPoint.set((firstX + secondX) / 2.0F, (firstY + secondY) / 2.0F);
    }

    /**
     * Skips the square root: a gap of (3,4) gives 25, so the listener's ratio of two squared spans
     * is 4 when the fingers spread twice as far.
     */
    final float computeSpanSquared(MotionEvent touchEvent) {
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        return gapX * gapX + gapY * gapY;
    }

    /**
     * Recycles the old bitmap only when a different non-null one replaces it and it is not already
     * recycled. Null just clears the field and leaves the tiles unchanged. Needs onCreateView to
     * have assigned the views.
     */
    public void setBitmap(Bitmap shownBitmap) {
        if ((shownBitmap != null) && (this.bitmap != shownBitmap) && (this.bitmap != null) && (!this.bitmap.isRecycled()))
            this.bitmap.recycle();
        this.bitmap = null;
        if (shownBitmap != null) {
            this.bitmap = shownBitmap;
            this.touchImage.setImageBitmap(shownBitmap);
            this.imageView2.setImageBitmap(shownBitmap);
            this.imageView3.setImageBitmap(shownBitmap);
            this.imageView4.setImageBitmap(shownBitmap);
            this.imageView5.setImageBitmap(shownBitmap);
            this.imageView6.setImageBitmap(shownBitmap);
            this.imageView7.setImageBitmap(shownBitmap);
            this.imageView8.setImageBitmap(shownBitmap);
            this.imageView9.setImageBitmap(shownBitmap);
            this.imageView10.setImageBitmap(shownBitmap);
            this.imageView11.setImageBitmap(shownBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup parentGroup, Bundle savedState) {
        this.rootView = viewInflater.inflate(R.layout.pcpe_file_26, parentGroup, false);
        this.touchImage = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_a));
        this.imageView2 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_b));
        this.imageView3 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_c));
        this.imageView4 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_e));
        this.imageView5 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_f));
        this.imageView6 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_g));
        this.imageView7 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_h));
        this.imageView8 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_i));
        this.imageView9 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_j));
        this.imageView10 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_k));
        this.imageView11 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_l));
        this.touchView = ((PCPE_ACT_TV_2) this.rootView.findViewById(R.id.pcpe_main_touch));
        this.touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        this.touchView.tapCallback = new TapForwarder11(this);
        this.touchView.bitmapCallback = new BitmapRelay11(this);
        // Runs after touchImage has been looked up, because bindTouch sets the listener on that
        // view.
        bindTouch();
        return this.rootView;
    }
}
