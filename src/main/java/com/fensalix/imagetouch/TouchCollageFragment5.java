/*
 * Shows one bitmap in five ImageView tiles of a collage layout that also holds a separate touch
 * view. onCreateView finds the tiles and the touch view, gives the touch view the static selected
 * bitmap, attaches TapForwarder5 and BitmapRelay5 to it, and binds a TouchGestureListener5 to the
 * first tile. setBitmap then copies a bitmap to all five tiles.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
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

@SuppressLint("NewApi")
public class TouchCollageFragment5 extends Fragment {

    float angle;
    public SnapToggleListenerB listener;
    ImageView touchImage;
    /**
     * Starts at 0; no method in this class changes it.
     */
    int touchMode = 0;
    PCPE_ACT_TV_2 touchView;
    float lastSpan = 5.0F;
    Bitmap bitmap;
    View rootView;
    PointF midPoint = new PointF();
    PointF lastPoint = new PointF();
    private ImageView imageView2, imageView3, imageView4, imageView5;

    /**
     * atan2 of the pointer 0 minus pointer 1 gap, in degrees from -180 to 180; a gap of (-50,0)
     * gives 180. Needs two pointers.
     */
    float computeAngle(MotionEvent touchEvent) {
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(gapY, gapX));
    }

    private void bindTouch() {
        this.touchImage.setOnTouchListener(new TouchGestureListener5(this));
    }

    /**
     * Fills the given PointF with the mean of pointers 0 and 1 instead of allocating; (10,10) and
     * (30,50) give (20,30).
     */
    final void computeMidpoint(PointF outPoint, MotionEvent touchEvent) {
        float firstX = touchEvent.getX(0);
        float secondX = touchEvent.getX(1);
        float firstY = touchEvent.getY(0);
        float secondY = touchEvent.getY(1);
        outPoint.set((firstX + secondX) / 2.0F, (firstY + secondY) / 2.0F);
    }

    /**
     * Returns the squared distance with no square root; a gap of (5,12) gives 169, not 13.
     */
    final float computeSpanSquared(MotionEvent touchEvent) {
        float gapX = touchEvent.getX(0) - touchEvent.getX(1);
        float gapY = touchEvent.getY(0) - touchEvent.getY(1);
        return gapX * gapX + gapY * gapY;
    }

    /**
     * The held bitmap is recycled only if a different non-null one arrives and it is not already
     * recycled; the same bitmap passed twice survives. Null empties the field without touching the
     * tiles. Uses the views, so onCreateView must run first.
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup parentGroup, Bundle savedState) {
        this.rootView = viewInflater.inflate(R.layout.pcpe_file_30, parentGroup, false);
        // This layout's tile ids end in digits rather than letters, and the touch view has its own
        // id.
        this.touchImage = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape));
        this.imageView2 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape1));
        this.imageView3 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape2));
        this.imageView4 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape3));
        this.imageView5 = ((ImageView) this.rootView.findViewById(R.id.pcpe_snap_view_portershape4));
        this.touchView = ((PCPE_ACT_TV_2) this.rootView.findViewById(R.id.pcpe_snap_view_touchview));
        this.touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        this.touchView.tapCallback = new TapForwarder5(this);
        this.touchView.bitmapCallback = new BitmapRelay5(this);
        // Kept after the lookups, since bindTouch dereferences touchImage.
        bindTouch();
        return this.rootView;
    }
}
