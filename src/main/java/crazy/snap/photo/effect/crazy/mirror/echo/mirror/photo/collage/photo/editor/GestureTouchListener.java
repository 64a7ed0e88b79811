/*
 * Forwards every touch on the view it is attached to into the activity's gestureDetector. The
 * detector's result decides whether the event counts as consumed.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
                final PCPE_ACT_1_13 activity;

                GestureTouchListener(PCPE_ACT_1_13 collageEditor) {
                        activity = collageEditor;
                }

                @SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(View v, MotionEvent event) {
                        return activity.gestureDetector.onTouchEvent(event);
                }
}
