/*
 * Fills twelve ImageView tiles with one bitmap and scales a separate touch view when the user
 * pinches on the first tile. onCreateView looks up the views, seeds the touch view with the static
 * selected bitmap, and hooks up TapForwarder12, BitmapRelay12 and, through bindTouch,
 * TouchGestureListener12. The relay feeds bitmaps that the touch view emits into setBitmap. The
 * gesture listener keeps its state in the package-private fields here.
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

public class TouchCollageFragment12 extends Fragment {

    float angle;
    public TouchStateListener12 listener;
    ImageView touchImage;
    /**
     * Written and read by TouchGestureListener12: 0 until the first touch, 1 for one finger, 2
     * once a pointer lifts, 3 during a pinch. A move in mode 2 drops back to 1.
     */
    int touchMode = 0;
    PCPE_ACT_TV_2 touchView;
    /**
     * Previous squared pinch span. Each second-finger press overwrites it before mode 3 divides by
     * it, so that listener never divides by the initial 5.0.
     */
    float lastSpan = 5.0F;
    Bitmap bitmap;
    View rootView;
    PointF midPoint = new PointF();
    PointF lastPoint = new PointF();
    /**
     * Tiles 2 to 12; setBitmap gives every one of them, and touchImage, the same bitmap.
     */
    private ImageView imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12;

    /**
     * Takes atan2 of the gap from pointer 1 to pointer 0 and converts it to degrees in -180..180;
     * a gap of (0,50) gives 90. Needs two pointers.
     */
    float computeAngle(MotionEvent touchEvent) {
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(gapY, gapX));
    }

    private void bindTouch() {
        this.touchImage.setOnTouchListener(new TouchGestureListener12(this));
    }

    /**
     * Averages pointers 0 and 1 into the caller's PointF; (20,40) and (60,80) give (40,60).
     */
    final void computeMidpoint(PointF outPoint, MotionEvent touchEvent) {
        float firstX = touchEvent.getX(0);
        float secondX = touchEvent.getX(1);
        float firstY = touchEvent.getY(0);
        float secondY = touchEvent.getY(1);
        outPoint.set((firstX + secondX) / 2.0F, (firstY + secondY) / 2.0F);
    }

    /**
     * No square root is taken: a gap of (6,8) gives 100, so the listener's ratio of two such
     * values grows with the square of the finger distance.
     */
    final float computeSpanSquared(MotionEvent touchEvent) {
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        return gapX * gapX + gapY * gapY;
    }

    /**
     * Recycling happens only when a different non-null bitmap arrives and the held one is not yet
     * recycled; handing in the held bitmap again keeps it. Null clears the field but the tiles
     * keep their old image.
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
            this.imageView12.setImageBitmap(shownBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup parentGroup, Bundle savedState) {
        this.rootView = viewInflater.inflate(R.layout.pcpe_file_22, parentGroup, false);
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
        this.imageView12 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_m));
        this.touchView = ((PCPE_ACT_TV_2) this.rootView.findViewById(R.id.pcpe_main_touch));
        this.touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        this.touchView.tapCallback = new TapForwarder12(this);
        this.touchView.bitmapCallback = new BitmapRelay12(this);
        // Comes after touchImage is looked up, since it sets the touch listener on that view.
        bindTouch();
        return this.rootView;
    }
}
