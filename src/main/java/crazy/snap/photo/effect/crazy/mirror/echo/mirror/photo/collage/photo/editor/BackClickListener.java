/*
 * Turns a click on whatever view it is attached to into the activity's own onBackPressed handling.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class BackClickListener implements View.OnClickListener {
   final PCPE_ACT_34 activity;

   BackClickListener(PCPE_ACT_34 act) {
      activity = act;
   }

   @Override
   public void onClick(View view) {
      activity.onBackPressed();
   }
}
