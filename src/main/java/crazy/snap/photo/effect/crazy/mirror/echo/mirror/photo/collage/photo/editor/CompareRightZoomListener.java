/*
 * On a touch of the right view, calls BitmapUtils.clearMemory, then makes the left view take the
 * right view's zoom.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class CompareRightZoomListener implements ActionCallback {
   final CompareFlipFragment owner;

   CompareRightZoomListener(CompareFlipFragment flip) { owner = flip; }

   @Override
   public void perform() {
      BitmapUtils.clearMemory();
      owner.leftView.setZoom(owner.rightView);
   }
}
