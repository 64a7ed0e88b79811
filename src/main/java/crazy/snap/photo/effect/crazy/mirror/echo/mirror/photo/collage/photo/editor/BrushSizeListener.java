/*
 * Copies each seek bar progress value into the activity's brushSize field and passes the same
 * value on to the erase view.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
   final PCPE_ACT_34 activity;

   BrushSizeListener(PCPE_ACT_34 act) {
      activity = act;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Fires for user drags and programmatic changes alike, since fromUser is not checked.
      activity.brushSize = progress;
      activity.eraseView.setBrushSize(activity.brushSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {}

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {}
}
