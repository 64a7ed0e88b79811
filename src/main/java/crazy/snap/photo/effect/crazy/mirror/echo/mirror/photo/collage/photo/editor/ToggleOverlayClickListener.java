/*
 * Switches overlayPanel between VISIBLE and GONE. On the first click after needsReload is set, it
 * also rebuilds both EffectFilter instances and refreshes the preview.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ToggleOverlayClickListener implements View.OnClickListener {

    final PCPE_ACT_1_13 activity;

    ToggleOverlayClickListener(PCPE_ACT_1_13 parent) {
        activity = parent;
    }

    public void onClick(View view) {
        // Any state other than VISIBLE, such as INVISIBLE, is treated as hidden and shown.
        if (activity.overlayPanel.getVisibility() == View.VISIBLE)
        {
            activity.overlayPanel.setVisibility(View.GONE);
        } else
        {
            activity.overlayPanel.setVisibility(View.VISIBLE);
        }
        if (activity.needsReload)
        {
            try
            {
                // The flag is cleared before the filters are built, so a failure during
                // construction or refreshPreview is dropped silently and not retried on later
                // clicks.
                activity.needsReload = false;
                // filterEffect is sized to displaySize, while thumbnailEffect is fixed at 100 by
                // 100.
                activity.filterEffect = new com.fensalix.effects.EffectFilter(activity.getApplicationContext(), 0, activity.displaySize.x, activity.displaySize.y);
                activity.thumbnailEffect = new com.fensalix.effects.EffectFilter(activity.getApplicationContext(), 0, 100, 100);
                activity.refreshPreview();
            } catch (Exception exception) { return; }
        }
    }
}
