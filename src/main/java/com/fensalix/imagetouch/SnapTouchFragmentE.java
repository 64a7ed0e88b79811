/*
 * Shows the selected image in a custom touch view and copies each bitmap passed back from that
 * view into six image views. onCreateView inflates the layout, finds the views, loads
 * PCPE_ACT_28.selectedBitmap into the touch view, which it looks up by the pcpe_main_touch id,
 * registers SnapTapListenerE and SnapBitmapListenerE, and attaches a SnapTouchListenerE built with
 * this fragment to shapeViewA. The touch fields and geometry helpers are package-visible so that
 * code in the package can share them. Bitmaps passed to the bitmap callback reach setBitmap, which
 * recycles the previous bitmap, so setBitmap must not run before onCreateView.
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

public class SnapTouchFragmentE extends Fragment {

    PCPE_ACT_TV_2 touchView;

    ImageView shapeViewA;
	private ImageView shapeViewB;
	private ImageView shapeViewC;
	private ImageView shapeViewE;
	private ImageView shapeViewF;
	private ImageView shapeViewG;
	Bitmap bitmap;

    View rootView;

    /**
     * Null until a host sets it; SnapTapListenerE checks for null before each call.
     */
    public SnapToggleListenerF toggleListener;

    /*TOUCH VARIABLES*/

    int mode             = 0;

    PointF lastPoint     = new PointF();
    /**
     * The starting value stands only until something stores a measured spacing here.
     */
    float  lastSpacing   = 5.0f;
    float  rotation;

    PointF midPoint      = new PointF();
    /*TOUCH VARIABLES END*/

    float calculateAngle(MotionEvent event) {
        double gapX = (event.getX(0) - event.getX(1));
        double gapY = (event.getY(0) - event.getY(1));
        // atan2 takes y first, giving an angle from -180 to 180 degrees after conversion; pointer
        // 0 at (0,0) and pointer 1 at (0,10) give -90. The event must hold two pointers.
        double radians = Math.atan2(gapY, gapX);
        return (float) Math.toDegrees(radians);
    }

    private void bindTouchListener(){
        // Of the six image views, only shapeViewA gets touch tracking.
        shapeViewA.setOnTouchListener(new SnapTouchListenerE(this));
    }

    final void computeMidpoint(PointF point, MotionEvent event) {
        // Writes the average of the first two pointers into the caller's PointF without
        // allocating; (0,0) and (4,6) give (2,3).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    final float squaredSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // This is the squared distance without a root, so (0,0) and (3,4) give 25; ratios of these
        // values grow with the square of the gap.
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
		// The field is cleared first, so a null argument leaves it null while the six views keep
		// their current image.
		this.bitmap = null;
		if (bitmap != null){
			this.bitmap = bitmap;
			// All six views share one Bitmap object, so recycling it on the next call affects all
			// of them.
			shapeViewA.setImageBitmap(bitmap);
			shapeViewB.setImageBitmap(bitmap);
			shapeViewC.setImageBitmap(bitmap);
			shapeViewE.setImageBitmap(bitmap);
			shapeViewF.setImageBitmap(bitmap);
			shapeViewG.setImageBitmap(bitmap);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        rootView = inflater.inflate(R.layout.pcpe_file_20, container, false);
        shapeViewA = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_a);
		shapeViewB = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_b);
		shapeViewC = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_c);
		shapeViewE = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_e);
		shapeViewF = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_f);
		shapeViewG = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_g);
        touchView   = (PCPE_ACT_TV_2) rootView.findViewById(R.id.pcpe_main_touch);

        // The static selectedBitmap is read once, when the view is created.
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        touchView.tapCallback = new SnapTapListenerE(this);
        // Bitmaps passed to this callback reach setBitmap, so all six image views follow the touch
        // view.
        touchView.bitmapCallback = new SnapBitmapListenerE(this);

        // This has to come after the lookups, since the listener is attached to shapeViewA.
        bindTouchListener();
        return rootView;
    }

}
