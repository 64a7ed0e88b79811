/*
 * One no-argument action, implemented by the zoom listeners that pair two views.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

public interface ActionCallback {

	void perform();
}
