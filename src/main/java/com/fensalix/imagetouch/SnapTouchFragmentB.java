/*
 * Shows the selected image in a custom touch view and copies each bitmap passed back from that
 * view into six image views. onCreateView inflates the layout, finds the views, loads
 * PCPE_ACT_28.selectedBitmap into the touch view and registers SnapTapListenerB and
 * SnapBitmapListenerB. The tap path ends in toggleListener, and the bitmap path ends in setBitmap,
 * which recycles the previous bitmap and sets the new one on every view. setBitmap must not run
 * before onCreateView, because it writes to the view fields filled there.
 */
package com.fensalix.imagetouch;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.magicphoto.effects.R;
import com.fensalix.touch.tap.PCPE_ACT_TV_2;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.PCPE_ACT_28;

public class SnapTouchFragmentB extends Fragment {

    PCPE_ACT_TV_2 touchView;

    private ImageView shapeView;
	private ImageView shapeView2;
	private ImageView shapeView3;
	private ImageView shapeView4;
	private ImageView shapeView5;
	private ImageView shapeView6;
	Bitmap bitmap;

    View rootView;

    /**
     * Null until a host sets it; SnapTapListenerB checks for null before each call.
     */
    public SnapToggleListenerC toggleListener;

    /*TOUCH VARIABLES*/

    int mode             = 0;

    PointF lastPoint     = new PointF();
    float  lastSpacing   = 5.0f;

    PointF midPoint      = new PointF();
    /*TOUCH VARIABLES END*/

    private void bindTouchListener(){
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
			// One Bitmap object is shared by all six views, so recycling it on the next call
			// affects all of them at once.
			shapeView.setImageBitmap(bitmap);
			shapeView2.setImageBitmap(bitmap);
			shapeView3.setImageBitmap(bitmap);
			shapeView4.setImageBitmap(bitmap);
			shapeView5.setImageBitmap(bitmap);
			shapeView6.setImageBitmap(bitmap);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        rootView = inflater.inflate(R.layout.pcpe_file_37, container, false);
        shapeView = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape);
		shapeView2 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape1);
		shapeView3 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape2);
		shapeView4 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape3);
		shapeView5 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape4);
		shapeView6 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape5);
        touchView   = (PCPE_ACT_TV_2) rootView.findViewById(R.id.pcpe_snap_view_touchview);

        // The static selectedBitmap is read once, when the view is created.
        touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        touchView.tapCallback = new SnapTapListenerB(this);

        // Bitmaps passed to this callback reach setBitmap, so the six image views follow the touch
        // view.
        touchView.bitmapCallback = new SnapBitmapListenerB(this);

        bindTouchListener();
        return rootView;
    }

}
