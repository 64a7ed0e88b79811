/*
 * Axis for SwapPairFragment.flipBitmap: HORIZONTAL negates x, VERTICAL negates y.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

enum SwapAxis {
    HORIZONTAL, VERTICAL
}
