package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class CompareLeftZoomListener implements PairZoomCallback {
   final CompareFlipFragment owner;

   CompareLeftZoomListener(CompareFlipFragment flip) { owner = flip; }

   @Override
   public void onImageTouched() {
      // The left view was touched, so its zoom is copied to the right view.
      BitmapUtils.onZoomSync();
      owner.rightView.setZoom(owner.leftView);
   }
}
