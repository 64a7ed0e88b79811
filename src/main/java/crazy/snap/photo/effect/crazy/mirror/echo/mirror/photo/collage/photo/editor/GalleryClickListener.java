/*
 * When checkStoragePermission passes, a click calls getImages on PCPE_ACT_28 with the clicked
 * view; exceptions from either call are swallowed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;

    GalleryClickListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.activity.checkStoragePermission()) {
                this.activity.getImages(view);
            }
        } catch (Exception e) {
        }
    }
}
