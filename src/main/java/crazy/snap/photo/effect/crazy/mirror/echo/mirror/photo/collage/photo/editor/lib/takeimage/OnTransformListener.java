/*
 * Callback fired by the touch, pinch and fling handlers as they move or scale the image.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

public interface OnTransformListener {

	public void onTransform();
	
}
