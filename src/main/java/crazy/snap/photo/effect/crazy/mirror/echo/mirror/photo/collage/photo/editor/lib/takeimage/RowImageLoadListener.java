package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

/**
 * FileListAdapter creates a new instance for each thumbnail request.
 */
class RowImageLoadListener extends com.a.a.b.f.c {
	final FileListAdapter owner;
	
	RowImageLoadListener(FileListAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
