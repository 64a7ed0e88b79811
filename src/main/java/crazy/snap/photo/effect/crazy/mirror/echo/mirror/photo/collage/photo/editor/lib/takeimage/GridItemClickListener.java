/*
 * Once the host has finished loading, a tap on a bucket clears the active flag, marks that bucket
 * as selected and loads the images found under its path.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryPicker host;

	GridItemClickListener(GalleryPicker host) {
		this.host = host;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		if (host.loaded) {
			// Clearing the flag pauses thumbnail loading in FileListAdapter until the next
			// scroll-state change sets it again.
			host.active = false; 
			host.selectBucket(position);
			host.loadImages(((FileItem) host.buckets.get(position)).path);
		} 
	}
}
