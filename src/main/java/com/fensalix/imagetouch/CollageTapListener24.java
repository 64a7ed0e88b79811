package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener24 implements TapCallback 
{
	final CollageFragment24 fragment;

	CollageTapListener24(CollageFragment24 target) {
		fragment = target;
}

	/**
	 * Always reports true and ignores the tap value.
	 */
	@Override
	public void onTap(int value) {
		if(null != fragment.listener)
			fragment.listener.onToggled(true);
	}

}
