package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener24 implements TapCallback 
{
	final CollageFragment24 fragmentRef;
	final CollageFragment24 fragment;

	CollageTapListener24(CollageFragment24 outer, CollageFragment24 target) {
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
