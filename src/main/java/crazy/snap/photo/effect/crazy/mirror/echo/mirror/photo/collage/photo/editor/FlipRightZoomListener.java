package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

class FlipRightZoomListener implements PairZoomCallback {
   final FlipFragment owner;

   FlipRightZoomListener(FlipFragment flip) { owner = flip; }

   @Override
   public void onImageTouched() {
      // The right view was touched, so its zoom is copied to the left view.
      BitmapUtils.onZoomSync();
      owner.leftView.setZoom(owner.rightView);
   }
}
