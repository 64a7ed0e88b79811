/*
 * Builds a screen from a layout holding a main image, five thumbnail images and touchView, and
 * wires them together. onCreateView loads PCPE_ACT_28.selectedBitmap into touchView and installs
 * three helpers that each hold this fragment: TapCallback34 and BitmapCallback34 on touchView, and
 * TouchListener34 on the main image. Bitmaps reported through the bitmap callback reach setBitmap,
 * which shows them on the main image and every thumbnail. The touch listener keeps its gesture
 * state in this fragment's fields and measures two-finger events with the helper methods here.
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

public class ImageTouchFragment34 extends Fragment {
    
    // UI Components
    ImageView mainImageView;
    /**
     * Assigned in onCreateView; setBitmap fills all five with the same instance as the main image.
     */
    private ImageView thumbnailView1, thumbnailView2, thumbnailView3, thumbnailView4, thumbnailView5;
    /**
     * Gets the starting bitmap and both callbacks; the touch listener calls its scaleBy on each
     * pinch step.
     */
    PCPE_ACT_TV_2 touchView;
    
    // Core state
    public StateListener34 listener;
    View rootView;
    /**
     * Replaced through setBitmap, which recycles the previous one when it can.
     */
    Bitmap bitmap;
    
    // Touch tracking: 0 idle, 1 single pointer, 2 pointer lifted, 3 pinch
    int touchMode = 0;
    /**
     * Position of the first pointer, taken on ACTION_DOWN and on single-pointer moves.
     */
    PointF lastPoint = new PointF();
    /**
     * Squared distance between the first two pointers at the last pinch step. The listener sets it
     * in ACTION_POINTER_DOWN just before entering mode 3, so the starting 5.0f is replaced before
     * any pinch move divides by it.
     */
    float lastSpan = 5.0f;
    /**
     * Midpoint of the first two pointers at the moment the second pointer went down.
     */
    PointF midPoint = new PointF();
    /**
     * Angle in degrees between the first two pointers when the second went down, from
     * computeRotation.
     */
    float angle;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every method that uses a view field, setBitmap included, needs this lookup to have run
        // first.
        rootView = inflater.inflate(R.layout.pcpe_file_34, container, false);
        
        // Initialize views
        mainImageView = rootView.findViewById(R.id.pcpe_snap_view_portershape);
        thumbnailView1 = rootView.findViewById(R.id.pcpe_snap_view_portershape1);
        thumbnailView2 = rootView.findViewById(R.id.pcpe_snap_view_portershape2);
        thumbnailView3 = rootView.findViewById(R.id.pcpe_snap_view_portershape3);
        thumbnailView4 = rootView.findViewById(R.id.pcpe_snap_view_portershape4);
        thumbnailView5 = rootView.findViewById(R.id.pcpe_snap_view_portershape5);
        touchView = rootView.findViewById(R.id.pcpe_snap_view_touchview);
        
        // Setup
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        // Each helper holds this fragment so it can reach listener and setBitmap.
        touchView.tapCallback = new TapCallback34(this);
        touchView.bitmapCallback = new BitmapCallback34(this);
        
        setupTouchListener();
        
        return rootView;
    }
    
    private void setupTouchListener() {
        // Gestures are read from the main image, while scaling is applied to touchView.
        mainImageView.setOnTouchListener(new TouchListener34(this));
    }
    
    //Helper methods

    final void computeMidpoint(PointF midpoint, MotionEvent event) {
        // Averages the first two pointers into the given point without allocating, e.g. (100,100)
        // and (300,200) give (200,150); the event needs at least two pointers.
        midpoint.set((event.getX(0) + event.getX(1)) / 2,
                (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Skips the square root, so ratios of these values are squares of distance ratios: fingers
     * moving from 100 to 110 px apart give 10000 and 12100, a rate of 1.21.
     */
    final float computeSpanSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return x * x + y * y;
    }
    
    /**
     * The fragment owns one bitmap, shared by the main view and every thumbnail. The old bitmap is
     * recycled unless it is the same instance or already recycled. A null argument only clears the
     * field, leaving the views on the old bitmap, which is then not recycled.
     */
    public void setBitmap(Bitmap newBitmap) {
        if (newBitmap != null && bitmap != newBitmap && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (newBitmap != null) {
            bitmap = newBitmap;
            // All six views share one instance, so a later recycle in this method frees the pixels
            // behind all of them at once.
            mainImageView.setImageBitmap(bitmap);
            thumbnailView1.setImageBitmap(bitmap);
            thumbnailView2.setImageBitmap(bitmap);
            thumbnailView3.setImageBitmap(bitmap);
            thumbnailView4.setImageBitmap(bitmap);
            thumbnailView5.setImageBitmap(bitmap);
        }
    }
    
    /**
     * Angle of the vector from pointer 1 to pointer 0, from -180 to 180 degrees; screen y grows
     * downward, so pointer 0 at (100,200) and pointer 1 at (100,100) give atan2(100, 0) = 90.
     */
    float computeRotation(MotionEvent event) {
        double gapY = event.getY(0) - event.getY(1);
        double gapX = event.getX(0) - event.getX(1);
        return (float) Math.toDegrees(Math.atan2(gapY, gapX));
    }
    
}
