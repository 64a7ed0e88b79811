/*
 * A one-method sink for each new version of the edited picture.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;

/** Shows a new version of the picture: the mirror editor and each of its layouts. */
public interface BitmapReceiver {
    void showBitmap(Bitmap bitmap);
}
