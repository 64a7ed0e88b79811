/*
 * Deferred task that smoothly scrolls the host's bucket list, when run, to the position captured
 * at construction.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

class ScrollPositionRunnable implements Runnable {
	private final int position;
	final GalleryPicker host;

	ScrollPositionRunnable(GalleryPicker host, int position) {
		this.host = host;
		this.position = position;
	}

	@Override
	public void run() {
		host.bucketList.smoothScrollToPosition(position);
	}
}
