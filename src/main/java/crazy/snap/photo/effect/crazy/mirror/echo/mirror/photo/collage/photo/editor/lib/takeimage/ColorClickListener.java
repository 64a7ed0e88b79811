/*
 * Click handler for one ColorAdapter cell. It ignores the clicked view and sends the stored
 * ImageView's id, which holds that cell's color, to the adapter's current listener through
 * onBackgroundColorSelected.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
	final ColorAdapter adapter;
	private final ImageView imageView;

	ColorClickListener(ColorAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;

	}

	@Override
	public void onClick(View v) {

		adapter.listener.onBackgroundColorSelected(imageView.getId());
	}
}
