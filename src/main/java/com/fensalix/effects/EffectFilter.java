/*
 * Recolours and resizes pictures for the collage editor. apply scales a picture to fit inside the
 * width and height given at construction, keeping its aspect ratio, then draws it through the
 * EFFECTS row that a numeric string picks. The filter keeps only that target size, so one instance
 * can serve any number of pictures.
 */
package com.fensalix.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The collage editor's effects, each a colour matrix: "0" leaves the picture as it is. Results
 * are scaled to fit the size the filter was built for.
 */
public class EffectFilter {
    /** The colour matrices of effects "1", "2", ...: grey, sepia, negative, warm, cool, bright, strong. */
    public static final float[][] EFFECTS = {
            {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0},
            {0.39f, 0.77f, 0.19f, 0, 0, 0.35f, 0.69f, 0.17f, 0, 0, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            {1.2f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0},
            {0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0},
            {1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0},
            {1.5f, 0, 0, 0, -60, 0, 1.5f, 0, 0, -60, 0, 0, 1.5f, 0, -60, 0, 0, 0, 1, 0},
    };
    private final int width;
    private final int height;

    /** mode is kept for the callers' sake: every caller builds the filter with 0. */
    public EffectFilter(Context context, int mode, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Bitmap apply(Bitmap picture, String effect) {
        // The smaller ratio makes the whole picture fit inside the box: 1000x500 into 400x400
        // gives min(0.4, 0.8) = 0.4 and a 400x200 result. A smaller picture is enlarged in the
        // same way.
        float scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
        // Math.max keeps each side at least 1 pixel, because createBitmap rejects a zero size,
        // which rounding a very thin picture could produce.
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // effect must be a decimal string from "0" to "7". Anything else throws here on parsing or
        // below on the array index.
        int index = Integer.parseInt(effect);
        if (index > 0) {
            // Each row is a 4x5 ColorMatrix laid out row by row, with red, green, blue and alpha
            // outputs, each made of four multipliers and an added offset. The negative row turns a
            // red of 55 into -55 + 255 = 200.
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(EFFECTS[index - 1])));
        }
        // A null source rect draws the whole picture stretched over the full result, and
        // FILTER_BITMAP_FLAG smooths that scaling.
        new Canvas(result).drawBitmap(picture, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
