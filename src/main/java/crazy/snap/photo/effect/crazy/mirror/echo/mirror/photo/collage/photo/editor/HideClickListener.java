/*
 * A click makes PCPE_ACT_4's helpLayout invisible. It keeps its place in the layout, and nothing
 * here shows it again.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class HideClickListener implements View.OnClickListener {
	final PCPE_ACT_4 activity;

	HideClickListener(PCPE_ACT_4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.helpLayout.setVisibility(View.INVISIBLE);
	}
}
