/*
 * Data holder for one entry of the host's bucket list: its path, its title, a cover image path,
 * and whether it is selected, which FileListAdapter reads to draw a border.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

public class FileItem {
	public String path;
	String title;
	String imagePath;
	private boolean selected;
	final GalleryPicker host;

	public FileItem(GalleryPicker host) {
		this.host = host;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public boolean isSelected() {
		return selected;
	}
	
}
