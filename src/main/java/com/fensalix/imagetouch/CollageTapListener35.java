package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener35 implements TapCallback 
{
	final CollageFragment35 fragment;

	CollageTapListener35(CollageFragment35 target) {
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
