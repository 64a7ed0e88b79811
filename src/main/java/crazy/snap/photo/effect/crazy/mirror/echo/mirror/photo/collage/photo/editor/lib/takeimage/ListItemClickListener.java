/*
 * Passes the path at the tapped position in the host's imagePaths list to the host's listener
 * through onPathSelected; the position indexes that list directly, so the list must match the
 * view.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryPicker host;

	ListItemClickListener(GalleryPicker host) {
		this.host = host;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		host.listener.onPathSelected((String) host.imagePaths.get(position));
	}
}
