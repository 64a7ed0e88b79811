/*
 * Selects the axis that FlipFragment.flipBitmap mirrors a bitmap across.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

enum FlipDirection {
   HORIZONTAL,
   VERTICAL
}
