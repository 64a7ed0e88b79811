/*
 * Sets the host's active flag on every scroll-state change, which lets FileListAdapter load
 * thumbnails again after a bucket tap cleared the flag; scroll positions themselves are ignored.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final GalleryPicker host;

	ScrollStateListener(GalleryPicker host) {
		this.host = host;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		host.active = true;
	}
}
