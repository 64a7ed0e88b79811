/*
 * Tracks one- and two-finger gestures on the main image of CollageFragment35, keeping its state in
 * that fragment's fields so it carries across events. Each event first reports a toggle and then
 * updates touchMode, and each pinch move passes the change in squared finger spacing to
 * touchView.scaleBy.
 */
package com.fensalix.imagetouch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CollageTouchListener35 implements View.OnTouchListener 
{
	final CollageFragment35 fragment;

	CollageTouchListener35(CollageFragment35 target) {
			fragment = target;
		}
		
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
	    // Runs on every event of a gesture, not only the first.
	    if(null != fragment.listener)
	        fragment.listener.onToggled(true);
        
	    // The mask drops the pointer index bits. Only a second finger going down starts a pinch;
	    // a lift ends the gesture.
	    switch(event.getAction() & MotionEvent.ACTION_MASK)
		{
		case MotionEvent.ACTION_DOWN:
			fragment.touchMode = 1;
			fragment.lastPoint.set(event.getX(), event.getY());
			break;
            
		case MotionEvent.ACTION_POINTER_DOWN:
			fragment.lastSpacing = fragment.computeSpacingSquared(event);
			fragment.rotation = fragment.computeAngle(event);
			fragment.touchMode = 3;
			fragment.computeMidpoint(fragment.midPoint, event);
			break;

		case MotionEvent.ACTION_MOVE:
			if(fragment.touchMode == 1){
				fragment.lastPoint.set(event.getX(), event.getY());
			}
			
			if(fragment.touchMode == 2){
				fragment.touchMode = 1;
				fragment.lastPoint.set(event.getX(), event.getY());
			}

			if(fragment.touchMode == 3){
				float newSpacing = fragment.computeSpacingSquared(event);
				// Spacings are squared, so doubling the finger gap from 5 to 10 gives 100 / 25 =
				// 4.
				float scale = newSpacing / fragment.lastSpacing;
				if(event.getPointerCount() > 1)	
					fragment.touchView.scaleBy(scale);
				else 
					fragment.touchMode = 1;
				// Updated on each move, so every scale is relative to the previous move.
				fragment.lastSpacing = newSpacing;
			}		
			break;
            
		case MotionEvent.ACTION_POINTER_UP:
			fragment.touchMode = 2;
			break;
		}
		// Returning false lets the view's own touch handling run too.
		return false; 
	}

	
}
