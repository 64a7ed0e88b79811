package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class FlipLeftZoomListener implements PairZoomCallback {
   final FlipFragment owner;

   FlipLeftZoomListener(FlipFragment flip) { owner = flip; }

   @Override
   public void onImageTouched() {
      // The left view was touched, so its zoom is copied to the right view.
      BitmapUtils.onZoomSync();
      owner.rightView.setZoom(owner.leftView);
   }
}
