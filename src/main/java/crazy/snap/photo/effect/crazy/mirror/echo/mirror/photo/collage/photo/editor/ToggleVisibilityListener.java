/*
 * Switches backgroundScroll between visible and invisible and always hides mirrorScroll, so at
 * most one of the two panels shows after a click.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	ToggleVisibilityListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mirrorScroll.setVisibility(View.INVISIBLE);
		// Any state other than INVISIBLE, GONE included, counts as shown, so it gets hidden.
		if (activity.backgroundScroll.getVisibility() == View.INVISIBLE) {
			activity.backgroundScroll.setVisibility(View.VISIBLE);
		}
		else {
			activity.backgroundScroll.setVisibility(View.INVISIBLE);
		}
	}
}
