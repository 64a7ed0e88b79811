/*
 * Turns a click on a colour swatch into the adapter listener's background-colour callback, using
 * the swatch view's id as the value.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class BackgroundSwatchClickListener implements View.OnClickListener {

	final TabOneAdapter adapter;
	private final ImageView imageView;

	BackgroundSwatchClickListener(TabOneAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		// Sends the view id through onBackgroundColorSelected. TabOneAdapter set that id to the item's
		// int value.
		adapter.listener.onBackgroundColorSelected(imageView.getId());
	}
}
