/*
 * Axis for FlipPairFragment.flipBitmap: HORIZONTAL negates x, VERTICAL negates y.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

enum FlipAxis {
    HORIZONTAL, VERTICAL
}
