/*
 * Loading callback for FileListAdapter's row thumbnails; its completion hook only calls the base
 * class, so the library's default behaviour applies.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class RowImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final FileListAdapter owner;
	
	RowImageLoadListener(FileListAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
