/*
 * Static bitmap helpers for the mirror editor: joining two pictures side by side, rotating one,
 * and stretching a layer over a copy of a picture, either plainly or multiplied into it.
 * clearMemory has an empty body.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/** Picture helpers of the mirror editor. */
public class BitmapUtils {
    /** left and right side by side, each at its own size. */
    public static Bitmap combineBitmaps(Bitmap left, Bitmap right) {
        // The height is that of the taller picture, and the area below the shorter one stays
        // transparent: 300x200 beside 100x400 gives 400x400.
        Bitmap result = Bitmap.createBitmap(left.getWidth() + right.getWidth(), Math.max(left.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return result;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the result to the rotated bounds, so rotating about the origin loses
        // nothing: 90 degrees on 300x200 gives 200x300. Passing true smooths angles that are not
        // multiples of 90.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The overlay stretched over the picture. */
    public static Bitmap applyOverlay(Bitmap picture, Bitmap overlay) {
        return draw(picture, overlay, null);
    }

    /** The texture stretched over the picture and multiplied into it. */
    public static Bitmap applyTexture(Bitmap picture, Bitmap texture) {
        Paint paint = new Paint();
        // MULTIPLY only darkens: a white texture pixel leaves the picture unchanged and a black
        // one turns it black.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        return draw(picture, texture, paint);
    }

    private static Bitmap draw(Bitmap picture, Bitmap layer, Paint paint) {
        // Drawing on a mutable ARGB_8888 copy leaves the caller's picture unchanged and works even
        // when the source is immutable.
        Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
        // A null source rect stretches the whole layer to the picture's size, without keeping the
        // layer's aspect ratio.
        new Canvas(result).drawBitmap(layer, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }

    /**
     * Called as the panes move and when the editor closes. The pictures are still on screen then,
     * and the editor keeps no cache of its own, so there is nothing to free.
     */
    public static void clearMemory() {
    }
}
