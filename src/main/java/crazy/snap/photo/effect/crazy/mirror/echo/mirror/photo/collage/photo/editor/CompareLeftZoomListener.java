/*
 * On a touch of the left view, calls BitmapUtils.clearMemory, then makes the right view take the
 * left view's zoom.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class CompareLeftZoomListener implements ActionCallback {
   final CompareFlipFragment owner;

   CompareLeftZoomListener(CompareFlipFragment flip) { owner = flip; }

   @Override
   public void perform() {
      BitmapUtils.clearMemory();
      owner.rightView.setZoom(owner.leftView);
   }
}
