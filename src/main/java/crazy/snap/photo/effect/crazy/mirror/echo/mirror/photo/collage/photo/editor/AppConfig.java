/*
 * Static fields that one screen sets and another reads. Nothing here resets them, so each reader
 * sees the last value written while the process lives.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Values handed between screens: where pictures are saved, the last saved name, how the share
 * screen was opened, and the picture picked for a background.
 */
public class AppConfig {
    /** The folder under DCIM that holds the saved pictures: the app's name. */
    public static String folderName;
    /** The last saved picture's name, without ".png". */
    public static String fileName;
    /** 1: the share screen shows ShareActivity.savedImagePath; 2: the picture just saved. */
    public static int shareMode;
    /**
     * Being static, this reference keeps the bitmap alive until it is replaced or set to null.
     */
    public static Bitmap croppedBitmap;
    /** The colour lists' palette; the first two cells show icons: no colour, and white. */
    public static int[] colors = {Color.TRANSPARENT, Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, 0xFF009688, Color.CYAN, Color.BLUE, 0xFF673AB7, Color.MAGENTA, Color.GRAY, 0xFF795548};
}
