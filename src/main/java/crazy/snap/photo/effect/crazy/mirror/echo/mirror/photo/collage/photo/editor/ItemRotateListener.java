/*
 * Rotates a RotatableItemLayout while its corner handle is dragged. On touch down it records the
 * item's center in screen pixels. On each move it sets the rotation from the angle between that
 * center and the finger, then calls onRotated so subclasses can react and requests a redraw.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ItemRotateListener implements View.OnTouchListener{
    final RotatableItemLayout layout;
    
	ItemRotateListener(RotatableItemLayout layout) {
        this.layout = layout;
    }
    
    @SuppressLint("NewApi")
	@Override
    public boolean onTouch(View v, MotionEvent event) {
    	layout.setControlItemsHidden(false);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            	layout.prevX = event.getRawX();
            	layout.prevY = event.getRawY();

                // The center adds the layout's x, its parent's x and half its width, which needs
                // the parent to be a View; for example, x 50, parent x 0 and width 200 give 150.
                layout.centerX = layout.getX() + ((View) layout.getParent()).getX() + (layout.getWidth() / 2F);
                
                // the center is compared with raw screen coordinates, so the status bar height is added
                int resourceId = layout.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = layout.getResources().getDimensionPixelSize(resourceId);
                }

                // For example, a status bar of 63, parent y 100, layout y 40 and height 200 give
                // 303.
                layout.centerY = (double) statusBarHeight + (((View) layout.getParent()).getY() + layout.getY()) + (layout.getHeight() / 2F);
                break;
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_MOVE:
                layout.curX = event.getRawX();
                layout.curY = event.getRawY();
                // Screen y grows downward, so a finger 100 px right of the center and 100 px below
                // it gives atan2 of 45 degrees, which becomes a rotation of 0 after the offset.
                double angle = Math.atan2(event.getRawY() - layout.centerY,
                        event.getRawX() - layout.centerX);
                double degrees = (angle * 180) / Math.PI;
                layout.setRotation(((float) degrees) - 45F);

                layout.onRotated();
                
                layout.prevX = layout.curX;
                layout.prevY = layout.curY;

                layout.postInvalidate();
                layout.requestLayout();
                break;
        }
        return true;
    }

}
