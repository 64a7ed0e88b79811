/*
 * Callback receiving the resource id of the drawable a user tapped.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

public interface DrawableSelectListener {
    void onDrawableSelected(int id);
}
