/*
 * Extends Android's PointF with a helper that measures the turn between two finger vectors.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.PointF;

/** A vector between two fingers. */
class Vector2D extends PointF {
    /** The angle, in degrees, that turns from to the direction of to. */
    static float getAngle(Vector2D from, Vector2D to) {
        // The atan2 difference is not wrapped: from (0,-1) to (-1,0) gives π - (-π/2), which is
        // 270 rather than -90, so results lie between -360 and 360.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
