/*
 * Bridges the touch view's TapCallback to a TouchCollageFragment5, so a tap reports the fragment
 * as active just as TouchGestureListener5 does for touches.
 */
package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class TapForwarder5 implements TapCallback 
{
	final TouchCollageFragment5 fragment;

	TapForwarder5(TouchCollageFragment5 target) {
		fragment = target;
}

	/**
	 * Forwards each tap to the fragment's listener as onToggle(true) when a listener is set. The
	 * tap value is ignored.
	 */
	@Override
	public void onTap(int value) {
		if(null != fragment.listener)
			fragment.listener.onToggle(true);
	}

}
