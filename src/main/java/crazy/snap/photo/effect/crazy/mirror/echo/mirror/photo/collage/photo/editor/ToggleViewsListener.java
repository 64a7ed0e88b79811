/*
 * Switches mirrorScroll between visible and invisible and always hides backgroundScroll, so at
 * most one of the two panels shows after a click.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ToggleViewsListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	ToggleViewsListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundScroll.setVisibility(View.INVISIBLE);
		// Any state other than INVISIBLE, GONE included, counts as shown, so it gets hidden.
		if (activity.mirrorScroll.getVisibility() == View.INVISIBLE) {
			activity.mirrorScroll.setVisibility(View.VISIBLE);
		}
		else {
			activity.mirrorScroll.setVisibility(View.INVISIBLE);
		}
	}
}
