/*
 * Turns two-finger gestures from MultiTouchDetector into view changes for TouchTransformListener.
 * onScaleBegin records the focus point and span vector. Each onScale builds a TransformInfo from
 * the detector's scale factor, the angle from the recorded vector to the current one, and the
 * focus shift since the start. Any part whose flag is off on the owner is zeroed, and the result
 * is applied around the starting focus as pivot.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;

class TransformGestureHandler extends TouchGestureListener {
    final TouchTransformListener owner;
    private float startX;
    private float startY;
    private Vector2D rotationTracker = new Vector2D();

    TransformGestureHandler(TouchTransformListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        this.rotationTracker.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        TransformInfo transformInfo = new TransformInfo(this.owner);
        transformInfo.deltaScale = this.owner.scaleEnabled ? detector.getScaleFactor() : 1.0f;
        transformInfo.deltaAngle = this.owner.rotationEnabled ? Vector2D.getAngle(this.rotationTracker, detector.getCurrentSpanVector()) : 0.0f;
        transformInfo.deltaX = this.owner.translationEnabled ? detector.getFocusX() - this.startX : 0.0f;
        transformInfo.deltaY = this.owner.translationEnabled ? detector.getFocusY() - this.startY : 0.0f;
        transformInfo.pivotX = this.startX;
        transformInfo.pivotY = this.startY;
        transformInfo.minimumScale = this.owner.minScale;
        transformInfo.maximumScale = this.owner.maxScale;
        TouchTransformListener.applyTransform(view, transformInfo);
        return false;
    }
}
