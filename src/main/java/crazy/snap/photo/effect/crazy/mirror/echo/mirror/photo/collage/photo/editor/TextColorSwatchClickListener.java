/*
 * Forwards a tap on a text-colour swatch to the adapter's callback, using the swatch's view id as
 * the colour value.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the colour stored as the clicked swatch's view id.
 */
class TextColorSwatchClickListener implements View.OnClickListener {
    final TabTwoAdapter adapter;
    private final ImageView imageView;

    /**
     * onClick reads the id of imageView and ignores the clicked view v, so this listener has to be
     * set on that same swatch for the reported colour to match.
     */
    TextColorSwatchClickListener(TabTwoAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        // The id was set to the swatch's colour value by the adapter, so it is passed on as the
        // selected colour.
        adapter.callback.onColorSelected(imageView.getId());
    }
}
