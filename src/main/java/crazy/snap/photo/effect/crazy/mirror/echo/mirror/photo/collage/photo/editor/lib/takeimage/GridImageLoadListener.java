/*
 * Loading callback for CheckableImageAdapter's thumbnails; its completion hook only calls the base
 * class, so loaded bitmaps get the library's default handling.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final CheckableImageAdapter adapter;
	
	GridImageLoadListener(CheckableImageAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
