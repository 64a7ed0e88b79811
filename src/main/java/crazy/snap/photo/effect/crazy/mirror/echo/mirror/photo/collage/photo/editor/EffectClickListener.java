/*
 * Turns a thumbnail click into a call to the adapter's select listener, passing the clicked row's
 * position, read from the holder stored as the view's tag.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class EffectClickListener implements View.OnClickListener {
   final EffectAdapter adapter;

   EffectClickListener(EffectAdapter effectAdapter) { adapter = effectAdapter; }

   @Override
   public void onClick(View view) {
      EffectItemHolder holder = (EffectItemHolder)view.getTag();
      adapter.selectListener.onEffectSelected(holder.getPosition());
   }
}
