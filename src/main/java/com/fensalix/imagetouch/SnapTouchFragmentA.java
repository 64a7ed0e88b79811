/*
 * Shows the selected image in a custom touch view and copies each bitmap passed back from that
 * view into three image views. onCreateView inflates the layout, finds the views, loads
 * PCPE_ACT_28.selectedBitmap into the touch view and registers the tap and bitmap callbacks.
 * Bitmaps passed to the bitmap callback reach setBitmap, which recycles the old bitmap and sets
 * the new one on each view. A SnapTouchListenerA on the first image view keeps its drag and pinch
 * state in the package-private fields here and scales the touch view through the geometry helpers.
 * setBitmap must not run before onCreateView, because it writes to the views found there.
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

public class SnapTouchFragmentA extends Fragment {

    PCPE_ACT_TV_2 touchView;

    ImageView shapeView;
	private ImageView shapeView2;
	private ImageView shapeView3;
	Bitmap bitmap;

    View rootView;

    /**
     * Null until a host sets it; both listeners that call onToggle check for null first.
     */
    public SnapToggleListenerA toggleListener;

    /*TOUCH VARIABLES*/

    int mode             = 0;

    /**
     * Gesture state written by SnapTouchListenerA: mode is 0 before any touch, 1 while dragging, 2
     * after a pointer lifts, and 3 during a pinch, and lastPoint holds the latest position of the
     * first pointer.
     */
    PointF lastPoint     = new PointF();
    /**
     * Overwritten on every second-finger press before mode becomes 3, so this starting value is
     * never used as a divisor.
     */
    float  lastSpacing   = 5.0f;
    /**
     * Set on each second-finger press to the angle, in degrees, between the first two pointers.
     */
    float  rotation;

    PointF midPoint      = new PointF();
    /*TOUCH VARIABLES END*/

    float calculateAngle(MotionEvent event) {
        double gapX = (event.getX(0) - event.getX(1));
        double gapY = (event.getY(0) - event.getY(1));
        // atan2 takes y first and, once converted, gives an angle from -180 to 180 degrees;
        // pointer 0 at (10,10) and pointer 1 at (0,0) give 45. The event must hold at least two
        // pointers.
        double radians = Math.atan2(gapY, gapX);
        return (float) Math.toDegrees(radians);
    }

    private void bindTouchListener(){
        // Only the first of the three image views gets the listener.
        shapeView.setOnTouchListener(new SnapTouchListenerA(this));
    }

    final void computeMidpoint(PointF point, MotionEvent event) {
        // Writes the average of the first two pointers into the caller's PointF instead of
        // allocating a new one; (0,0) and (4,6) give (2,3).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    final float squaredSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // This is the squared distance, with no square root: (0,0) and (3,4) give 25. A ratio of
        // two such values is the square of the distance ratio, so doubling the finger gap gives 4.
        return x * x + y * y;
    }

	public void setBitmap(Bitmap bitmap){
		// The fragment owns each bitmap it is given. The previous bitmap is recycled unless it is
		// the same instance or already recycled, or the new one is null.
		if (bitmap != null && this.bitmap != bitmap && this.bitmap != null && !this.bitmap.isRecycled()){
			this.bitmap.recycle();
		}
		// The field is cleared first, so a null argument leaves it null while the views keep the
		// image they already had.
		this.bitmap = null;
		if (bitmap != null){
			this.bitmap = bitmap;
			// All three views share the same Bitmap object, so recycling it later affects every
			// one of them.
			shapeView.setImageBitmap(bitmap);
			shapeView2.setImageBitmap(bitmap);
			shapeView3.setImageBitmap(bitmap);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        rootView = inflater.inflate(R.layout.pcpe_file_38, container, false);
        shapeView = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape);
		shapeView2 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape1);
		shapeView3 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape2);
        touchView   = (PCPE_ACT_TV_2) rootView.findViewById(R.id.pcpe_snap_view_touchview);

        // The static selectedBitmap is read once, when the view is created.
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        touchView.tapCallback = new SnapTapListenerA(this);

        // Bitmaps passed to this callback come back through setBitmap, so the three image views
        // follow the touch view.
        touchView.bitmapCallback = new SnapBitmapListenerA(this);

        // This runs after the lookups because the listener is attached to shapeView.
        bindTouchListener();
        return rootView;
    }

}
