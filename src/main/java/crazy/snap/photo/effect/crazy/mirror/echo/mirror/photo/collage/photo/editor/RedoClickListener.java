/*
 * Forwards a click to redo on the activity's erase view; it is the counterpart of
 * UndoClickListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class RedoClickListener implements View.OnClickListener {
   final PCPE_ACT_34 activity;

   RedoClickListener(PCPE_ACT_34 act) {
      activity = act;
   }

   @Override
   public void onClick(View view) {
      activity.eraseView.redo();
   }
}
