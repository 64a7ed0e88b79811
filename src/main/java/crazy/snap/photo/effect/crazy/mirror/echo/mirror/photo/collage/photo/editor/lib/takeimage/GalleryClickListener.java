package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;

/**
 * Forwards the click, along with the clicked view, to HomeActivity.onGallery.
 */
class GalleryClickListener implements View.OnClickListener {
	final HomeActivity activity;

	GalleryClickListener(HomeActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		activity. onGallery(view);
	}
}
