/*
 * Immutable pair of a display title and a file path, read by FileGridAdapter for each grid cell.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

public class ImageItem {
	private String title;
	private String path;

	public ImageItem(String title, String path) {
		this.title = title;
		this.path = path;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}
}
