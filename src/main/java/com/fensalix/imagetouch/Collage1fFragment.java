/*
 * Shows the touch view's current picture in seven image views of one layout and turns gestures on
 * the first of them into pan and pinch. onCreateView inflates the layout, seeds the touch view
 * with PCPE_ACT_28.selectedBitmap, routes its bitmap callbacks through Collage1fBitmapRelay, and
 * binds a Collage1fTouchGestureListener that is handed this fragment. The compute helpers read
 * pointers 0 and 1, so they need an event with at least two pointers.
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

/**
 * Collage fragment showing one bitmap in seven image views of its own layout. The first one takes the touch
 * gestures.
 */
public class Collage1fFragment extends Fragment {

    float angle;
    public TouchStateListener5 listener;
    ImageView touchImage;
    int touchMode = 0;
    PCPE_ACT_TV_2 touchView;
    /**
     * Squared span from the previous pinch step. It is always reset on entering pinch mode, before
     * any division uses it.
     */
    float lastSpan = 5.0F;
    Bitmap bitmap;
    View rootView;
    PointF midPoint = new PointF();
    PointF lastPoint = new PointF();
    private ImageView imageView2, imageView3, imageView4, imageView5, imageView6, imageView7;

    /**
     * Degrees within (-180, 180] for the vector from pointer 1 to pointer 0. (10, -10) against (0,
     * 0) gives -45, since screen y points down. Needs two pointers.
     */
    float computeAngle(MotionEvent touchEvent) {
        // Both differences are pointer 0 minus pointer 1, so swapping the fingers turns the result
        // by 180 degrees.
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(gapY, gapX));
    }

    /**
     * This replaces any earlier listener on touchImage. It needs touchImage to be assigned, so it
     * can only run once onCreateView has found it.
     */
    private void bindTouch() {
        this.touchImage.setOnTouchListener(new Collage1fTouchGestureListener(this));
    }

    /**
     * Stores the midpoint of pointers 0 and 1 in the given point. (0, 20) and (40, 60) give (20,
     * 40).
     */
    final void computeMidpoint(PointF outPoint, MotionEvent touchEvent) {
        float firstX = touchEvent.getX(0);
        float secondX = touchEvent.getX(1);
        float firstY = touchEvent.getY(0);
        float secondY = touchEvent.getY(1);
        // The result goes into the caller's point instead of a new object, so this can run on
        // every move without allocating.
        outPoint.set((firstX + secondX) / 2.0F, (firstY + secondY) / 2.0F);
    }

    /**
     * Left squared to avoid a square root. Pointers at (0, 0) and (30, 40) give 2500.
     */
    final float computeSpanSquared(MotionEvent touchEvent) {
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        // Compare this value only with other squared spans: the ratio of two of them is the square
        // of the ratio of the distances.
        return gapX * gapX + gapY * gapY;
    }

    /**
     * The fragment owns what it stores and recycles a different, unrecycled predecessor, so
     * callers must not reuse that one. Handing in the current bitmap again is safe from recycling,
     * and null just drops the reference.
     */
    public void setBitmap(Bitmap shownBitmap) {
        // A null call recycles nothing and only forgets the old bitmap, and the image views keep
        // showing it because they are not updated on that path.
        if ((shownBitmap != null) && (this.bitmap != shownBitmap) && (this.bitmap != null) && (!this.bitmap.isRecycled()))
            this.bitmap.recycle();
        this.bitmap = null;
        if (shownBitmap != null) {
            this.bitmap = shownBitmap;
            // All seven views share this one Bitmap object, so the next replacement's recycle
            // frees it for all of them together. They are all reassigned within that same call,
            // before any of them can draw again.
            this.touchImage.setImageBitmap(shownBitmap);
            this.imageView2.setImageBitmap(shownBitmap);
            this.imageView3.setImageBitmap(shownBitmap);
            this.imageView4.setImageBitmap(shownBitmap);
            this.imageView5.setImageBitmap(shownBitmap);
            this.imageView6.setImageBitmap(shownBitmap);
            this.imageView7.setImageBitmap(shownBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup parentGroup, Bundle savedState) {
        // All seven image ids and a PCPE_ACT_TV_2 touch view must exist in this layout, or the
        // casts and later calls fail.
        this.rootView = viewInflater.inflate(R.layout.pcpe_file_23, parentGroup, false);
        this.touchImage = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_a));
        this.imageView2 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_b));
        this.imageView3 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_c));
        this.imageView4 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_e));
        this.imageView5 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_f));
        this.imageView6 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_g));
        this.imageView7 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape_h));
        this.touchView = ((PCPE_ACT_TV_2) this.rootView.findViewById(R.id.pcpe_main_touch));
        // The touch view starts from the picture held statically in PCPE_ACT_28.selectedBitmap,
        // read at the moment the view is created.
        this.touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        // Assigned before the first layout. The touch view's first bitmap comes from a post queued
        // in its onSizeChanged, which runs after this method returns, so that first bitmap reaches
        // this callback too.
        this.touchView.bitmapCallback = new Collage1fBitmapRelay(this);
        // Bound after every field the touch path reads has been assigned.
        bindTouch();
        return this.rootView;
    }
}
