package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener25 implements TapCallback 
{
	final CollageFragment25 fragmentRef;
	final CollageFragment25 fragment;

	CollageTapListener25(CollageFragment25 outer, CollageFragment25 target) {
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
