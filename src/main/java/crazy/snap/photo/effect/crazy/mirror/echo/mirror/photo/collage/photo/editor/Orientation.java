/*
 * Two constants naming a horizontal or a vertical direction.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

enum Orientation {
    HORIZONTAL, VERTICAL
}
