package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

/**
 * Click handler that hides the overlay panel, then has the activity open the text dialog.
 */
class HideOverlayClickListener implements View.OnClickListener {
    final PCPE_ACT_1_13 activity;

    HideOverlayClickListener(PCPE_ACT_1_13 parent) {
        activity = parent;
    }

    public void onClick(View view) {
        // The panel is hidden here before openTextDialog() runs.
        activity.overlayPanel.setVisibility(View.GONE);
        activity.openTextDialog();
    }
}
