package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import java.util.Comparator;

class NameComparator implements Comparator<FileItem> {
	final GalleryPicker host;

	NameComparator(GalleryPicker host) {
		this.host = host;
	}
	
	/**
	 * Sorts by title, ignoring case, e.g. "beach" before "Cats". A null title on either side
	 * throws.
	 */
	public int compareNames(FileItem files1, FileItem files2) {
		return files1.getTitle().compareToIgnoreCase(files2.getTitle());
	}

	@Override
	public int compare(FileItem object1, FileItem object2) {
		return compareNames(object1, object2);
	}
}
