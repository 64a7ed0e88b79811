/*
 * Just before the layout's first draw, records its measured size, then resizes it to the picture
 * width and height given at construction and requests a new layout pass. The listener removes
 * itself first, so it runs only once.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ResizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   final PCPE_ACT_34 activity;
   final int height;
   int measuredHeight;
   int measuredWidth;
   final int width;
   final RelativeLayout view;

   ResizeOnPreDrawListener(PCPE_ACT_34 act, RelativeLayout layout, int pictureWidth, int pictureHeight) {
      activity = act;
      view = layout;
      width = pictureWidth;
      height = pictureHeight;
   }

   @Override
   public boolean onPreDraw() {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
      measuredHeight = view.getMeasuredHeight();
      measuredWidth = view.getMeasuredWidth();
      view.getLayoutParams().width = width;
      view.getLayoutParams().height = height;
      view.requestLayout();
      // Returning true lets the current frame go ahead and draw.
      return true;
   }
}
