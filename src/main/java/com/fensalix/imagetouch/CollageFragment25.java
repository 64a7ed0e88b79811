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
 * Collage page that puts one bitmap into the main image and six mirror image views, with a touch
 * view on top that reports taps and hands back bitmaps.
 */
public class CollageFragment25 extends Fragment
{
    
	// 1 = one finger down, 2 = a finger was lifted, 3 = two-finger pinch
	int touchMode = 0;
	PointF lastPoint = new PointF();
	/**
	 * Holds a squared distance from computeSpacingSquared. The starting 5 is replaced whenever the
	 * default touch branch runs.
	 */
	float lastSpacing = 5f;
	float rotation;
	PointF midPoint = new PointF();
	
	View rootView;
	ImageView mainImage;
	PCPE_ACT_TV_2 touchView;
	
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private ImageView image5;
    private ImageView image6;
    private ImageView image7;
	
	Bitmap bitmap;
	
	/**
	 * May be null. Every caller checks it before calling onToggled.
	 */
	public CollageCallback25 listener;
	
	/**
	 * Angle in degrees, from -180 to 180, of the line from the second pointer to the first. The
	 * event needs at least two pointers. Example: first at (10,10) and second at (0,0) give 45.
	 */
	float computeAngle(MotionEvent event) {
		
		double gapX = (event.getX(0) - event.getX(1));
		double gapY = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(gapY, gapX);
		return (float) Math.toDegrees(radians);

	}

	/** Bind the touch listener to the main image */
	private void bindTouchListener(){
	    CollageTouchListener25 listener = new CollageTouchListener25(this);
		mainImage.setOnTouchListener(listener);
	}
	
	/** Calculate the mid point of the first two fingers */
	final void computeMidpoint (PointF point, MotionEvent event) {
		// Writes into the given point rather than allocating a new one. Example: fingers at (0,0)
		// and (100,50) give (50,25).
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	
	/** Determine the squared space between the first two fingers */
	final float computeSpacingSquared(MotionEvent event) {

		// No square root is taken. Fingers at (0,0) and (30,40) give 2500, not 50, so a ratio of
		// two results is the square of the distance ratio.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (x * x + y * y);
	}
	
	/**
	 * Puts the same bitmap into every image view. Passing the bitmap already held skips the
	 * recycle. On null the old bitmap, which the views still show, is kept and only the field is
	 * cleared.
	 */
	public void setBitmap(Bitmap bitmap)
	{
	    // Recycle the previous bitmap, then store and show the new one
	    if(bitmap != null && this.bitmap != bitmap && this.bitmap != null && !this.bitmap.isRecycled())
	        this.bitmap.recycle();
	    this.bitmap = null;        
        if(null != bitmap)
        {
            this.bitmap = bitmap;
        mainImage.setImageBitmap(bitmap);
        image2.setImageBitmap(bitmap);
        image3.setImageBitmap(bitmap);
        image4.setImageBitmap(bitmap);
        image5.setImageBitmap(bitmap);
        image6.setImageBitmap(bitmap);
        image7.setImageBitmap(bitmap);
        }
	    
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
        rootView = inflater.inflate(R.layout.pcpe_file_25, container, false);
        mainImage = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_a);
        image2 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_b);
        image3 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_c);
        image4 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_e);
        image5 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_f);
        image6 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_g);
        image7 = (ImageView) rootView.findViewById(R.id.pcpe_snap_view_portershape_h);
         
        touchView = (PCPE_ACT_TV_2) rootView.findViewById(R.id.pcpe_main_touch);
         // The image views get a bitmap only through setBitmap, which the bitmap callback below
         // calls.
         touchView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
          touchView.tapCallback = new CollageTapListener25(this);
      touchView.bitmapCallback = new CollageBitmapListener25(this);
		// Must run after mainImage is looked up, since the listener is attached to that view.
		bindTouchListener();	
		return rootView;
	}
	
}
