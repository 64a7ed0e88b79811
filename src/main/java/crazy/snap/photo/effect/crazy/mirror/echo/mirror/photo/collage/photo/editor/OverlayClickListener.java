/*
 * On a thumbnail click, decodes the large overlay drawable for that position and blends it onto a
 * source bitmap with BitmapUtils.applyOverlay. It stores the result in
 * OverlayAdapter.selectedBitmap and pushes it to the receivers.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class OverlayClickListener implements View.OnClickListener {
	final OverlayAdapter adapter;

	OverlayClickListener(OverlayAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Receivers are looked up again on every click, so they follow whichever fragments are
		// current. The activity must implement BitmapReceiver, or this cast throws.
		adapter.activityTarget = (BitmapReceiver) adapter.activity;
		adapter.primaryTarget = (BitmapReceiver) MirrorEffectAdapter.currentFragment;
		adapter.secondaryTarget = (BitmapReceiver) MirrorShapeSettings.activeFragment;

		// The drawable is resolved by name, so a holder at position 2 loads pcpe_overlay_b_3.
		Bitmap decodeResource = BitmapFactory.decodeResource(
		        adapter.activity.getResources(),
		        adapter.activity.getResources().getIdentifier("pcpe_overlay_b_" + String.valueOf(((EffectItemHolder) v.getTag()).getPosition() + 1), "drawable", adapter.activity.getPackageName()));

		// With "F", PCPE_ACT_42.sourceBitmap is overlaid. Otherwise PCPE_ACT_28.selectedBitmap is
		// overlaid and sent to the fragments as well.
		if (adapter.mode.equals("F")) {
			OverlayAdapter.selectedBitmap = BitmapUtils.applyOverlay(PCPE_ACT_42.sourceBitmap, decodeResource);
			this.adapter.activityTarget.showBitmap(OverlayAdapter.selectedBitmap);
		}
		else {
			OverlayAdapter.selectedBitmap = BitmapUtils.applyOverlay(PCPE_ACT_28.selectedBitmap, decodeResource);
			this.adapter.primaryTarget.showBitmap(OverlayAdapter.selectedBitmap);
			this.adapter.activityTarget.showBitmap(OverlayAdapter.selectedBitmap);
			// Catching NullPointerException lets this last push be skipped when
			// MirrorShapeSettings.activeFragment is null. The two receivers before it have already
			// been updated.
			try {
				this.adapter.secondaryTarget.showBitmap(OverlayAdapter.selectedBitmap);
			} catch (NullPointerException e) {

			}
		}
	}
}
