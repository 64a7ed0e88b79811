/*
 * Selects the axis that CompareFlipFragment.flipBitmap mirrors a bitmap across.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

enum CompareFlipDirection {
   HORIZONTAL,
   VERTICAL
}
