/*
 * Hides the ImageButton given at construction when the view this listener is attached to is
 * clicked. INVISIBLE keeps the button's space in the layout.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ImageButton;

class HideButtonListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;
	final ImageButton button;

	HideButtonListener(PCPE_ACT_41 activity, ImageButton button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		button.setVisibility(View.INVISIBLE);
	}
}
