package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the colour stored as the clicked swatch's view id.
 */
class StickerClickListener2 implements View.OnClickListener {
    final StickerAdapter2 adapter;
    private final ImageView imageView;

    StickerClickListener2(StickerAdapter2 adapter, ImageView imageView) {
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
