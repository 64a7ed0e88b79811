/*
 * Mirrors the item's main view horizontally by toggling its Y rotation between 0 and -180 degrees,
 * then asks for a redraw and a relayout.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.View;

class ItemFlipListener implements View.OnClickListener {
    final RotatableItemLayout layout;

    ItemFlipListener(RotatableItemLayout layout) {
        this.layout = layout;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        View mainView = layout.getMainView();
        // Any angle other than -180, such as 90, goes to -180.
        mainView.setRotationY(mainView.getRotationY() == -180 ? 0 :-180);
        mainView.invalidate();
        layout.requestLayout();
    }

}
