package com.fensalix.imagetouch;

import com.fensalix.touch.tap.TapCallback;

class CollageTapListener25 implements TapCallback 
{
	final CollageFragment25 fragment;

	CollageTapListener25(CollageFragment25 target) {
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
