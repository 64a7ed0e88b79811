/*
 * Tap handler for sticker thumbnails: it builds the drawable's resource name from the row
 * position, decodes it, wraps it in a new EditableImageView and adds that view to
 * PCPE_ACT_42.stickerContainer when the adapter's mode is "1".
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter adapter;


    StickerClickListener(StickerAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        try {
            // Row position 4 gives the name pcpe_sticker_new_5, matching stickerResIds[4]; an
            // OutOfMemoryError while decoding is swallowed and nothing is added.
            Bitmap bitmap = BitmapFactory.decodeResource(adapter.activity.getResources(), adapter.activity.getResources().getIdentifier("pcpe_sticker_new_" + String.valueOf(((EffectItemHolder) view.getTag()).getPosition() + 1), "drawable", adapter.activity.getPackageName()));
            EditableImageView imageView = new EditableImageView(adapter.activity);
            imageView.setImageBitmap(bitmap);
            if (adapter.mode.equals("1")) {
                PCPE_ACT_42.stickerContainer.addView(imageView);
            } else if (adapter.mode.equals("2")) {

            } else if (adapter.mode.equals("3")) {

            }
        } catch (OutOfMemoryError ignored) {
        }
    }
}
