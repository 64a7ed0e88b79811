/*
 * Passes a click, with the clicked view, to PCPE_ACT_28.bitmapEffectListener once the activity's
 * storage check passes.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class BitmapEffectClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;

    BitmapEffectClickListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Guarded by checkStoragePermission; exceptions from the effect handler are swallowed silently.
        try {
            // A false result drops the click, and nothing here repeats it later.
            if (this.activity.checkStoragePermission()) {
                this.activity.bitmapEffectListener(view);
            }
        } catch (Exception e) {
        }
    }
}
