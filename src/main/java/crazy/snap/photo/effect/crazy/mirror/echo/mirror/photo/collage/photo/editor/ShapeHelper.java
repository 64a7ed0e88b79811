/*
 * One static helper that sets how a snap layout's shape view scales its picture.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.widget.ImageView;

/** Settings for a snap layout's shape view. */
public class ShapeHelper {
    /** The shape shows the whole picture, scaled down to fit inside it. */
    public static void configure(ImageView shape) {
        // FIT_CENTER keeps the aspect ratio, so empty bands may remain.
        shape.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
