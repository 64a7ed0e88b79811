package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.PCPE_ACT_28;

/**
 * Forwards the click, along with the clicked view, to the home screen's getImages.
 */
class GalleryClickListener implements View.OnClickListener {
	final PCPE_ACT_28 activity;

	GalleryClickListener(PCPE_ACT_28 activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		activity.getImages(view);
	}
}
