/*
 * Moves a RotatableItemLayout with the finger. On touch down it stores the raw screen point. On
 * each move it shifts the layout by the change since the last stored point and then stores the new
 * one, so the small steps add up to the whole drag.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ItemDragListener implements View.OnTouchListener{
	final RotatableItemLayout layout;

	ItemDragListener(RotatableItemLayout layout) {
		this.layout = layout;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any touch shows the handles, even one that does not move the item.
		layout.setControlItemsHidden(false);
		// Only a view tagged like the layout is moved; other views still consume the touch,
		// because true is returned either way.
		if (v.getTag().equals("DraggableViewGroup")) {
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:

				layout.lastTouchX = event.getRawX();
				layout.lastTouchY = event.getRawY();
				break;

			case MotionEvent.ACTION_UP:
				break;

			case MotionEvent.ACTION_MOVE:

				// Raw screen coordinates stay valid while the view itself moves; for example, a
				// finger going from x 100 to x 112 moves the layout 12 px to the right.
				float dx = event.getRawX() - layout.lastTouchX;
				float dy = event.getRawY() - layout.lastTouchY;

				layout.setX((layout.getX() + dx));
				layout.setY((layout.getY() + dy));

				layout.lastTouchX = event.getRawX();
				layout.lastTouchY = event.getRawY();

				break;

			}
		}
		return true;
	}

}
