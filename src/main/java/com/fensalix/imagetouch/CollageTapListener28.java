package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener28 implements TapCallback 
{
	final CollageFragment28 fragment;

	CollageTapListener28(CollageFragment28 target) {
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
