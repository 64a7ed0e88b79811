/*
 * Pair of a display name and a file path, with no setters; the constructor takes the name first,
 * then the path.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

public class PathEntry {
	private String path;
	private String name;

	public PathEntry (String Name, String Path) {
		this.name = Name;
		this.path = Path;
	}
    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
