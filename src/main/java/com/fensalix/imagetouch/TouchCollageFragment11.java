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
 * Collage fragment with one touch-driven image and ten more image views. All of them show whatever
 * bitmap the touch view hands over.
 */
public class TouchCollageFragment11 extends Fragment {

    float angle;
    public TouchStateListener11 listener;
    ImageView touchImage;
    int touchMode = 0;
    PCPE_ACT_TV_2 touchView;
    /**
     * Squared two-pointer distance from the previous pinch step. Pinch mode always overwrites it
     * on entry, before any move divides by it.
     */
    float lastSpan = 5.0F;
    Bitmap bitmap;
    View rootView;
    PointF midPoint = new PointF();
    PointF lastPoint = new PointF();
    private ImageView imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11;

    /**
     * Degrees in (-180, 180] from pointer 1 toward pointer 0, with screen y growing downward.
     * Pointer 0 at (0, 10) and pointer 1 at (0, 0) give 90. At least two pointers are required.
     */
    private float computeAngle(MotionEvent paramMotionEvent) {
        float f1 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
        float f2 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(f1, f2));
    }

    private void bindTouch() {
        this.touchImage.setOnTouchListener(new TouchGestureListener11(this, this));
    }

    /**
     * Fills the caller's point in place. Pointers at (20, 0) and (60, 80) give (40, 40).
     */
    final void computeMidpoint(PointF paramPointF, MotionEvent paramMotionEvent) {
        float f1 = paramMotionEvent.getX(0);
        float f2 = paramMotionEvent.getX(1);
        float f3 = paramMotionEvent.getY(0);
        float f4 = paramMotionEvent.getY(1);
        paramPointF.set((f1 + f2) / 2.0F, (f3 + f4) / 2.0F);
    }

    /**
     * No square root is taken. Pointers 30 px apart horizontally and 40 px vertically yield 2500.
     */
    final float computeSpanSquared(MotionEvent paramMotionEvent) {
        float f1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
        float f2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
        return f1 * f1 + f2 * f2;
    }

    // Lets the touch listener read the angle between the first two pointers.
    static float angleOf(TouchCollageFragment11 fragment, MotionEvent paramMotionEvent) {
        return fragment.computeAngle(paramMotionEvent);
    }

    /**
     * Ownership passes to the fragment. Any previously stored, different, unrecycled bitmap is
     * recycled first, so holders of it must drop it. Re-passing the same bitmap is a no-op for
     * recycling, and null just clears the field without touching the views.
     */
    public void setBitmap(Bitmap paramBitmap) {
        if ((paramBitmap != null) && (this.bitmap != paramBitmap) && (this.bitmap != null) && (!this.bitmap.isRecycled()))
            this.bitmap.recycle();
        this.bitmap = null;
        if (paramBitmap != null) {
            this.bitmap = paramBitmap;
            this.touchImage.setImageBitmap(paramBitmap);
            this.imageView2.setImageBitmap(paramBitmap);
            this.imageView3.setImageBitmap(paramBitmap);
            this.imageView4.setImageBitmap(paramBitmap);
            this.imageView5.setImageBitmap(paramBitmap);
            this.imageView6.setImageBitmap(paramBitmap);
            this.imageView7.setImageBitmap(paramBitmap);
            this.imageView8.setImageBitmap(paramBitmap);
            this.imageView9.setImageBitmap(paramBitmap);
            this.imageView10.setImageBitmap(paramBitmap);
            this.imageView11.setImageBitmap(paramBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // All eleven image ids and the touch view id must be present in this layout. The touch
        // view must be a PCPE_ACT_TV_2 for the cast.
        this.rootView = paramLayoutInflater.inflate(R.layout.pcpe_file_26, paramViewGroup, false);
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
        // The touch view reports taps and new bitmaps back through these two wrappers.
        this.touchView.tapCallback = new TapForwarder11(this, this);
        this.touchView.bitmapCallback = new BitmapRelay11(this, this);
        // Bound last, once every field the touch path reads is set.
        bindTouch();
        return this.rootView;
    }
}
