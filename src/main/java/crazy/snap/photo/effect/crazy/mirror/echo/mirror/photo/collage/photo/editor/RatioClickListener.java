/*
 * Passes the tapped ratio position, read from the holder that RatioAdapter.bindItem stores as the
 * view tag, to the adapter's RatioSelectListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class RatioClickListener implements View.OnClickListener {
    final RatioAdapter adapter;

    RatioClickListener(RatioAdapter ratioAdapter) {
        this.adapter = ratioAdapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onRatioSelected(((EffectItemHolder) view.getTag()).getPosition());
    }
}
