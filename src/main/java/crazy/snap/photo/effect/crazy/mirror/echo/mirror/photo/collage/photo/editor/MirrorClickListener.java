/*
 * Starts a FilterTask for the clicked mirror thumbnail, passing its position as a string, unless
 * the adapter's enabled flag shows a task already running.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class MirrorClickListener implements View.OnClickListener {
   final MirrorAdapter adapter;

   MirrorClickListener(MirrorAdapter mirrorAdapter) {
      adapter = mirrorAdapter;
   }

   @Override
   public void onClick(View view) {
      // The hosting activity must implement BitmapReceiver, or this cast throws.
      adapter.filterCallback = (BitmapReceiver)adapter.activity;
      EffectItemHolder holder = (EffectItemHolder)view.getTag();
      // Ignore clicks while a filter is still being applied
      if (adapter.enabled) {
         adapter.enabled = false;
         new FilterTask(adapter).execute(new String[]{String.valueOf(holder.getPosition())});
      }
   }
}
