/*
 * Gives fling scrolling one API whether the device runs below API 9, where Scroller is used, or
 * later, where OverScroller is used. The constructor makes that choice once.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class ScrollerCompat {
/**
 * True only below GINGERBREAD. In that case only scroller is set and overScroller stays null, and
 * otherwise the reverse, so every method branches on this flag.
 */
boolean legacy;
  Scroller scroller;
  OverScroller overScroller;

 
 public ScrollerCompat(final PCPE_ACT_77 zv, final Context ctx) {
	 owner = zv;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      this.legacy = true;
      this.scroller = new Scroller(ctx);
    } else {
      this.legacy = false;
      this.overScroller = new OverScroller(ctx);
    }
  }

  public void fling(final int startX, final int startY, final int velocityX, final int velocityY,
      final int minX, final int maxX, final int minY, final int maxY) {
    if (legacy) {
      scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    } else {
      overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }
  }

  /**
   * Passing true stops the scroll where it is, so isFinished then reports true.
   */
  public void forceFinish(final boolean finished) {
    if (legacy) {
      scroller.forceFinished(finished);
    } else {
      overScroller.forceFinished(finished);
    }
  }

  public boolean isFinished() {
    return legacy ? scroller.isFinished() : overScroller.isFinished();
  }

  /**
   * Advances the scroll to the current time. Call it before currentX and currentY to read fresh
   * values, and keep calling it while it returns true.
   */
  public boolean computeScroll() {
    if (legacy) {
      return scroller.computeScrollOffset();
    } else {
      overScroller.computeScrollOffset();
      return overScroller.computeScrollOffset();
    }
  }

  public int currentX() {
    return legacy ? scroller.getCurrX() : overScroller.getCurrX();
  }

  public int currentY() {
    return legacy ? scroller.getCurrY() : overScroller.getCurrY();
  }
final PCPE_ACT_77 owner ;
}
