/*
 * Saves the erased bitmap through the activity and returns its saved location to the caller under
 * the "erase_image" extra with result code 2. It then dismisses any progress dialog and finishes
 * the activity.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.magicphoto.effects.R;

class SaveResultRunnable implements Runnable {
   final PCPE_ACT_34 activity;

   SaveResultRunnable(PCPE_ACT_34 act) {
      activity = act;
   }

   @Override
   public void run() {
      activity.resultBitmap = activity.eraseView.getErasedBitmap();
      // Fall back to the drawing cache of the erase view's container
      if (activity.resultBitmap == null) {
         RelativeLayout holder = (RelativeLayout)activity.findViewById(R.id.erase_rel_main);
         View childView = holder.getChildAt(0);
         // The drawing cache is only built once it has been enabled, so this call must come before
         // getDrawingCache.
         childView.setDrawingCacheEnabled(true);
         activity.resultBitmap = childView.getDrawingCache();
      }
      activity.saveBitmap(activity.resultBitmap);
      Intent intent = new Intent();
      // savedImage is read after saveBitmap returns; if it were null, toString would throw here.
      intent.putExtra("erase_image", activity.savedImage.toString());
      activity.setResult(2, intent);
      if (activity.progressDialog != null) {
         activity.progressDialog.dismiss();
      }
      activity.finish();
   }
}
