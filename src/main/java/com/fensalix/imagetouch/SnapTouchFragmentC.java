/*
 * Shows the selected image in a custom touch view, copies each bitmap passed back from that view
 * into ten image views, and lets drag and pinch on the first image view scale the touch view.
 * onCreateView inflates the layout, finds the views, passes the fifth view to
 * ShapeHelper.configure, loads PCPE_ACT_28.selectedBitmap into the touch view, registers the tap
 * and bitmap callbacks, and then attaches SnapTouchListenerC. That listener keeps its gesture
 * state in the package-private fields here and uses the angle, midpoint and spacing helpers; each
 * pinch move passes a ratio of squared spacings to the touch view's scaleBy. Bitmaps passed to the
 * bitmap callback reach setBitmap, which recycles the previous bitmap, so setBitmap must not run
 * before onCreateView has filled all ten view fields.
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
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.ShapeHelper;

@SuppressLint("NewApi")
public class SnapTouchFragmentC extends Fragment {

    PCPE_ACT_TV_2 touchView;

    ImageView shapeView;
	private ImageView shapeView2;
	private ImageView shapeView3;
	private ImageView shapeView4;
	private ImageView shapeView5;
	private ImageView shapeView6;
	private ImageView shapeView7;
	private ImageView shapeView8;
	private ImageView shapeView9;
	private ImageView shapeView10;
	Bitmap bitmap;

    View rootView;

    /**
     * Null until a host sets it; SnapTapListenerC and SnapTouchListenerC both check for null
     * before calling onToggle(true).
     */
    public SnapToggleListenerD toggleListener;

    /*TOUCH VARIABLES*/

    int mode             = 0;

    /**
     * Gesture state written by SnapTouchListenerC: mode is 0 before any touch, 1 while dragging, 2
     * after a pointer lifts, and 3 during a pinch, and lastPoint holds the latest position of the
     * first pointer.
     */
    PointF lastPoint     = new PointF();
    /**
     * Overwritten on every second-finger press before mode becomes 3, so this starting value is
     * never the divisor of a pinch ratio.
     */
    float  lastSpacing   = 5.0f;
    float  rotation;

    PointF midPoint      = new PointF();
    /*TOUCH VARIABLES END*/

    float calculateAngle(MotionEvent event) {
        double gapX = (event.getX(0) - event.getX(1));
        double gapY = (event.getY(0) - event.getY(1));
        // atan2 takes y first and, once converted, gives an angle from -180 to 180 degrees;
        // pointer 0 at (0,10) and pointer 1 at (0,0) give 90. The event must hold at least two
        // pointers.
        double radians = Math.atan2(gapY, gapX);
        return (float) Math.toDegrees(radians);
    }

    private void bindTouchListener(){
        // Only the first of the ten image views receives touch tracking.
        shapeView.setOnTouchListener(new SnapTouchListenerC(this));
    }

    final void computeMidpoint(PointF point, MotionEvent event) {
        // Writes the average of the first two pointers into the caller's PointF without
        // allocating; (2,2) and (6,10) give (4,6).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    final float squaredSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // This is the squared distance, with no root: a gap of 3 by 4 gives 25, and a later gap of
        // 6 by 8 gives 100, so the pinch ratio is 4 for a doubled distance.
        return x * x + y * y;
    }

	/**
	 * The fragment owns each bitmap it is given. The previous bitmap is recycled unless it is the
	 * same instance or already recycled, or the new one is null.
	 */
	public void setBitmap(Bitmap bitmap){
		if (bitmap != null && this.bitmap != bitmap && this.bitmap != null && !this.bitmap.isRecycled()){
			this.bitmap.recycle();
		}
		// The field is cleared first, so a null argument leaves it null and neither recycles the
		// held bitmap nor changes the views.
		this.bitmap = null;
		if (bitmap != null){
			this.bitmap = bitmap;
			// All ten views share one Bitmap object, so recycling it on the next call affects
			// every one of them.
			shapeView.setImageBitmap(bitmap);
			shapeView2.setImageBitmap(bitmap);
			shapeView3.setImageBitmap(bitmap);
			shapeView4.setImageBitmap(bitmap);
			shapeView5.setImageBitmap(bitmap);
			shapeView6.setImageBitmap(bitmap);
			shapeView7.setImageBitmap(bitmap);
			shapeView8.setImageBitmap(bitmap);
			shapeView9.setImageBitmap(bitmap);
			shapeView10.setImageBitmap(bitmap);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        rootView = inflater.inflate(R.layout.pcpe_file_36, container, false);
        shapeView = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape);
		shapeView2 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape1);
		shapeView3 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape2);
		shapeView4 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape3);
		shapeView5 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape4);
		shapeView6 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape5);
		shapeView7 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape6);
		shapeView8 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape7);
		shapeView9 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape8);
		// The tenth view comes from the iv_Image10 id rather than the portershape series of ids,
		// so a layout change has to keep both.
		shapeView10 = (ImageView) rootView.findViewById(R.id.iv_Image10);
		// Only the fifth view goes through ShapeHelper.configure, and it does so after every
		// lookup but before any bitmap reaches the views.
		ShapeHelper.configure(shapeView5);

        touchView   = (PCPE_ACT_TV_2) rootView.findViewById(R.id.pcpe_snap_view_touchview);

        // The static selectedBitmap is read once, when the view is created.
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        touchView.tapCallback = new SnapTapListenerC(this);

        // Bitmaps passed to this callback reach setBitmap, so all ten image views follow the touch
        // view.
        touchView.bitmapCallback = new SnapBitmapListenerC(this);

        // This has to come after the lookups, since the listener is attached to shapeView.
        bindTouchListener();
        return rootView;
    }

}
