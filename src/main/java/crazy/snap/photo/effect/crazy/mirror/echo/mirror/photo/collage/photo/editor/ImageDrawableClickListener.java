/*
 * Click handler that passes the view id of its ImageView, which ImageDrawableAdapter sets to a
 * drawable resource id, to the adapter's listener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ImageDrawableClickListener implements View.OnClickListener {

	final ImageDrawableAdapter adapter;
	private final ImageView imageView;

	ImageDrawableClickListener(ImageDrawableAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onDrawableSelected(imageView.getId());
	}
}
