/*
 * Carries one pinch step, together with the listener that owns it, to the code that applies it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

/** One step of a pinch: the move, scale and turn to apply, around a pivot, within scale limits. */
class TransformInfo {
    final TouchTransformListener owner;
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    /**
     * The scale bounds travel with each step, so whatever applies it can limit the resulting
     * scale.
     */
    float minimumScale;
    float maximumScale;

    TransformInfo(TouchTransformListener owner) {
        this.owner = owner;
    }
}
