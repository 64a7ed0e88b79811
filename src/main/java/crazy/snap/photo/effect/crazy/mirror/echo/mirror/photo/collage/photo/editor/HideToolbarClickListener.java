package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

/**
 * Same panel hiding as HideOverlayClickListener, followed by showing or hiding the toolbar.
 */
class HideToolbarClickListener implements android.view.View.OnClickListener {
    final PCPE_ACT_1_13 activity;

    HideToolbarClickListener(PCPE_ACT_1_13 parent)
    {
        activity = parent;
    }

    public void onClick(View view)
    {
        // GONE takes the panel out of layout as well as out of sight.
        activity.overlayPanel.setVisibility(View.GONE);
        activity.toggleToolbar();
    }
}
