/*
 * Click handler for one ColorListAdapter cell. It reads the color stored in the ImageView's id and
 * passes it to the adapter's current listener through onColorSelected.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;
import android.widget.ImageView;

class ColorListClickListener implements View.OnClickListener {
	final ColorListAdapter adapter;
	private final ImageView imageView;

	ColorListClickListener(ColorListAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;

	}

	@Override
	public void onClick(View v) {

		adapter.listener.onColorSelected(imageView.getId());
	}
}
