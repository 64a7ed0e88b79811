/*
 * Transform callback that un-hides the owning EditableImageView's control items whenever a
 * transform is reported, whatever view is passed in.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ShowControlsOnTapListener implements OnTransformListener {
    final EditableImageView owner;

    ShowControlsOnTapListener(EditableImageView editableImageView) {
        this.owner = editableImageView;
    }

    @Override
    public void onTransform(View view) {
        this.owner.setControlItemsHidden(false);
    }
}
