/*
 * Lets the user drag, pinch-scale and twist a view by changing the view's own translation, scale,
 * pivot and rotation. Each event goes first to a MultiTouchDetector, whose TransformGestureHandler
 * applies two-finger changes through applyTransform and reads the public flags and scale limits on
 * every step. The optional OnTransformListener is told next. One-finger dragging is handled last,
 * here, and is skipped while a multi-touch gesture is in progress.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint({"ClickableViewAccessibility"})
public class TouchTransformListener implements View.OnTouchListener {
	private int activePointerId;
	private MultiTouchDetector gestureDetector;
	private float lastX;
	private float lastY;
	public float maxScale;
	public float minScale;
	public boolean rotationEnabled;
	public boolean scaleEnabled;
	public boolean translationEnabled;
	private OnTransformListener transformListener;

	// Pivot first, then translation, then scale and rotation. Scale is clamped to the limits and
	// applied equally on both axes: 8 times a factor of 1.5 is 12, held at a maximum of 10.
	static void applyTransform(View view, TransformInfo transformInfo) {
		setPivotKeepPosition(view, transformInfo.pivotX, transformInfo.pivotY);
		translateView(view, transformInfo.deltaX, transformInfo.deltaY);
		float scaleX = Math.max(transformInfo.minimumScale, Math.min(transformInfo.maximumScale, view.getScaleX() * transformInfo.deltaScale));
		view.setScaleX(scaleX);
		view.setScaleY(scaleX);
		view.setRotation(normalizeAngle(view.getRotation() + transformInfo.deltaAngle));
	}

	// Applies one 360-degree correction, so 190 becomes -170; the result lies within -180 to 180
	// only for inputs between -540 and 540.
	private static float normalizeAngle(float angle) {
		if (angle > 180.0f) {
			angle -= 360.0f;
		} else if (angle < -180.0f) {
			angle += 360.0f;
		}
		return angle;
	}

	// Moves the pivot while compensating the translation so the view stays in place
	private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
		if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
			// Maps the view's local origin before and after the pivot change and subtracts the
			// shift from the translation.
			float[] prevPoint = new float[]{0.0f, 0.0f};
			view.getMatrix().mapPoints(prevPoint);
			view.setPivotX(pivotX);
			view.setPivotY(pivotY);
			float[] currPoint = new float[]{0.0f, 0.0f};
			view.getMatrix().mapPoints(currPoint);
			view.setTranslationX(view.getTranslationX() - (currPoint[0] - prevPoint[0]));
			view.setTranslationY(view.getTranslationY() - (currPoint[1] - prevPoint[1]));
		}
	}

	private static void translateView(View view, float deltaX, float deltaY) {
		// The delta is in the view's local coordinates. mapVectors turns it into parent space with
		// the view's scale and rotation, so at scale 2 a 5-pixel finger move shifts the view 10
		// pixels.
		float[] vector = new float[]{deltaX, deltaY};
		view.getMatrix().mapVectors(vector);
		view.setTranslationX(view.getTranslationX() + vector[0]);
		view.setTranslationY(view.getTranslationY() + vector[1]);
	}

	public TouchTransformListener() {
		this.transformListener = null;
		this.rotationEnabled = true;
		this.translationEnabled = true;
		this.scaleEnabled = true;
		this.minScale = 0.1f;
		this.maxScale = 10.0f;
		this.activePointerId = -1;
		this.gestureDetector = new MultiTouchDetector(new TransformGestureHandler(this));
	}

	public void setOnTransformListener(OnTransformListener onTransformListener) {
		this.transformListener = onTransformListener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		this.gestureDetector.onTouchEvent(view, motionEvent);
		if (this.transformListener != null) {
			this.transformListener.onTransform(view);
		}
		if (this.translationEnabled) {
			int action = motionEvent.getAction();
			float x;
			float y;
			int pointerIndex;
			switch (motionEvent.getActionMasked() & action) {
			case MotionEvent.ACTION_DOWN:
				this.lastX = motionEvent.getX();
				this.lastY = motionEvent.getY();
				this.activePointerId = motionEvent.getPointerId(0);
				break;
			case MotionEvent.ACTION_UP:
				this.activePointerId = -1;
				break;
			case MotionEvent.ACTION_MOVE:
				pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
				if (pointerIndex != -1) {
					x = motionEvent.getX(pointerIndex);
					y = motionEvent.getY(pointerIndex);
					// lastX and lastY are not updated because event coordinates are local to the
					// view: once the view moves by the delta, the finger sits at the same local
					// point again.
					if (!this.gestureDetector.isInProgress()) {
						translateView(view, x - this.lastX, y - this.lastY);
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				this.activePointerId = -1;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				pointerIndex = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				// When the tracked finger lifts, tracking moves to the other of the first two
				// pointers and restarts from its position, so the view does not jump.
				if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
					pointerIndex = pointerIndex == 0 ? 1 : 0;
					x = motionEvent.getX(pointerIndex);
					y = motionEvent.getY(pointerIndex);
					this.lastX = x;
					this.lastY = y;
					this.activePointerId = motionEvent.getPointerId(pointerIndex);
					break;
				}
				break;
			}
		}
		// Always consumes the event so the rest of the gesture keeps arriving.
		return true;
	}
}
