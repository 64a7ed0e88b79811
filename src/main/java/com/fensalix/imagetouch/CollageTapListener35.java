package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener35 implements TapCallback 
{
	final CollageFragment35 fragmentRef;
	final CollageFragment35 fragment;

	CollageTapListener35(CollageFragment35 outer, CollageFragment35 target) {
		fragmentRef = outer;
		fragment = target;
}

	/**
	 * Always reports true and ignores the tap value. Both fields hold the same fragment.
	 */
	@Override
	public void onTap(int value) {
		if(null != fragment.listener)
			fragment.listener.onToggled(true);
	}

}
