/*
 * Passes a click to bitmapEffectListenerEcho on PCPE_ACT_28 when checkStoragePermission returns
 * true; any exception from either call is caught and dropped.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class EchoEffectClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;

    EchoEffectClickListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.activity.checkStoragePermission()) {
                this.activity.bitmapEffectListenerEcho(view);
            }
        } catch (Exception e) {
        }
    }
}
