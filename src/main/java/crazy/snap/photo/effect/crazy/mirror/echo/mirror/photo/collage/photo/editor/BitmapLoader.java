/*
 * Decodes an image file into a bitmap scaled down toward a target size and turned upright from its
 * EXIF orientation. decodeSampled reads only the bounds first, asks calculateInSampleSize for a
 * sample size using the EXIF orientation, decodes the pixels from a second stream, then hands the
 * result to rotateByExif, which swaps in a rotated copy when needed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * Takes the smaller of the two rounded side ratios. Example: a 4000 wide, 3000 high image with
     * limits 1080 by 1920 and orientation 1 gives round(3000/1920)=2 and round(4000/1080)=4, so 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight, int orientation) {
        int round;
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // For EXIF orientations 6 and 8 the width and height limits are swapped
        if ((height <= maxWidth && width <= maxHeight) || !(orientation == 8 || orientation == 6)) {
            if (height > maxHeight || width > maxWidth) {
                inSampleSize = Math.round(((float) height) / ((float) maxHeight));
                round = Math.round(((float) width) / ((float) maxWidth));
                if (inSampleSize >= round) {
                    inSampleSize = round;
                }
            }
        } else {
            inSampleSize = Math.round(((float) height) / ((float) maxWidth));
            round = Math.round(((float) width) / ((float) maxHeight));
            if (inSampleSize >= round) {
                inSampleSize = round;
            }
        }
        // Rounds down to 16, 8, 4 or 2, so 3 becomes 2 and 12 becomes 8. Values 0, 1 and 2 pass
        // through unchanged, and 0 appears when one side is far under its limit.
        return inSampleSize > 16 ? 16 : inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
    }

    /**
     * Only orientations 6, 3 and 8 rotate, by 90, 180 and 270 degrees. Any other value, or any
     * exception, returns the bitmap as passed. After a rotation the input bitmap is recycled, so
     * callers must use only the returned one.
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String str) {
        try {
            float f;
            int attributeInt = new ExifInterface(str).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            Matrix matrix = new Matrix();
            if (attributeInt == 6) {
                f = 90.0f;
            } else if (attributeInt == 3) {
                f = 180.0f;
            } else if (attributeInt == 8) {
                f = 270.0f;
            } else {
                f = 0.0f;
            }
            if (f != 0.0f) {
                matrix.postRotate(f);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = createBitmap;
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    public static Bitmap decodeSampled(String filePath, Point point) {
        Bitmap bitmap = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This pass fills only outWidth and outHeight and consumes fileInputStream, so the
            // pixels are decoded from a new stream below.
            BitmapFactory.decodeStream(fileInputStream, null, options);
            try {
                options.inSampleSize = calculateInSampleSize(options, point.x, point.y, new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
            } catch (IOException e) {
                // Orientation 0 keeps the limits unswapped.
                options.inSampleSize = calculateInSampleSize(options, point.x, point.y, 0);
            }
            options.inJustDecodeBounds = false;
            InputStream pictureStream = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(pictureStream, null, options);
            bitmap = rotateByExif(bitmap, filePath);
            try {
                fileInputStream.close();
                pictureStream.close();
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return bitmap;
            }
        } catch (FileNotFoundException e) {
            // A missing file returns null.
            return bitmap;
        }
    }
}
