package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class TextureClickListener implements View.OnClickListener {
    final TextureAdapter adapter;

    TextureClickListener(TextureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Receivers are read again on every tap, so each tap uses the current activity, fragment
        // and MirrorShapeSettings instance. The activity must implement BitmapReceiver, or the
        // cast throws ClassCastException.
        adapter.activityFilter = (BitmapReceiver) adapter.activity;
        adapter.blendFilter = (BitmapReceiver) MirrorEffectAdapter.currentFragment;
        adapter.shadowFilter = (BitmapReceiver) MirrorShapeSettings.activeFragment;

        // Position 2 loads "pcpe_txtture_b_3".
        Bitmap texture = BitmapFactory.decodeResource(adapter.activity.getResources(), adapter.activity.getResources().getIdentifier("pcpe_txtture_b_" + String.valueOf(((EffectItemHolder) view.getTag()).getPosition() + 1), "drawable", adapter.activity.getPackageName()));
        // Mode "F" textures PCPE_ACT_42.sourceBitmap and notifies only the activity. Any other
        // mode uses PCPE_ACT_28.selectedBitmap and notifies the fragment, then the activity, then
        // the shadow receiver.
        if (adapter.mode.equals("F")) {
            TextureAdapter.processedBitmap = BitmapUtils.applyTexture(PCPE_ACT_42.sourceBitmap, texture);
            adapter.activityFilter.showBitmap(TextureAdapter.processedBitmap);
        } else {
            TextureAdapter.processedBitmap = BitmapUtils.applyTexture(PCPE_ACT_28.selectedBitmap, texture);
            adapter.blendFilter.showBitmap(TextureAdapter.processedBitmap);
            adapter.activityFilter.showBitmap(TextureAdapter.processedBitmap);
            try {
                adapter.shadowFilter.showBitmap(TextureAdapter.processedBitmap);
            } catch (NullPointerException e) {
            }
        }
    }
}
