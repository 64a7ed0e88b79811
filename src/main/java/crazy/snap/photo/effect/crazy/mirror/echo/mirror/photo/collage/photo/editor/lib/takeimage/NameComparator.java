package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import java.util.Comparator;

class NameComparator implements Comparator<FileItem> {
	final GalleryPicker host;

	NameComparator(GalleryPicker host) {
		this.host = host;
	}
	
	/**
	 * Sorts by title, ignoring case, e.g. "beach" before "Cats". A null title sorts as an empty
	 * one.
	 */
	public int compareNames(FileItem firstItem, FileItem secondItem) {
		String title1 = firstItem.getTitle() != null ? firstItem.getTitle() : "";
		String title2 = secondItem.getTitle() != null ? secondItem.getTitle() : "";
		return title1.compareToIgnoreCase(title2);
	}

	@Override
	public int compare(FileItem object1, FileItem object2) {
		return compareNames(object1, object2);
	}
}
