/*
 * Callback that receives a chosen image path as a String.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

public interface PathSelectListener {
	public void onPathSelected(String path);
}
