/*
 * Removes the item from its parent when its delete handle is tapped; after removal the parent is
 * null, so a later tap does nothing.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.view.ViewGroup;

class ItemRemoveListener implements View.OnClickListener {
    final RotatableItemLayout layout;

    ItemRemoveListener(RotatableItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }
}
