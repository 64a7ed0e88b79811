/*
 * Shows the item's handles while it has focus and hides them when focus leaves, so subclasses get
 * told through onControlsToggled.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class ItemFocusListener implements View.OnFocusChangeListener {
    final RotatableItemLayout layout;

    ItemFocusListener(RotatableItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            layout.setControlItemsHidden(false);
        } else {
            layout.setControlItemsHidden(true);
        }
    }
}
