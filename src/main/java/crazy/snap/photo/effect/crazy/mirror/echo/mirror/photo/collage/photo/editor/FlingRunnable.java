/*
 * Drives one fling of a PCPE_ACT_60's image. The constructor sets the state to FLING and starts a
 * FlingScroller from the matrix's current translation. run is posted once per animation frame; it
 * moves the matrix by the scroller's step since the previous frame and reposts itself until the
 * scroller finishes. cancel stops the scroller and sets the state back to NONE.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Matrix;

class FlingRunnable
        implements Runnable {

    final PCPE_ACT_60 activity;
    FlingScroller scroller;
    int lastX;
    int lastY;

    FlingRunnable(PCPE_ACT_60 activity, int velocityX, int velocityY) {
        this.activity = activity;
        activity.setState(TouchState.FLING);
        scroller = new FlingScroller(activity, activity.context);
        activity.matrix.getValues(activity.matrixValues);

        int startX = (int) activity.matrixValues[Matrix.MTRANS_X];
        int startY = (int) activity.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // An image wider than the view may travel from viewWidth - imageWidth up to 0; for
        // example, a 1000 view and a 1500 image give -500..0. A narrower image is pinned at its
        // current x, and the same rule applies to y.
        if (activity.getImageWidth() > activity.viewWidth) {
            minX = activity.viewWidth - (int) activity.getImageWidth();
            maxX = 0;

        } else {
            minX = maxX = startX;
        }

        if (activity.getImageHeight() > activity.viewHeight) {
            minY = activity.viewHeight - (int) activity.getImageHeight();
            maxY = 0;

        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);

        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            activity.setState(TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if(activity.changeCallback != null) {
            activity.changeCallback.perform();
        }

        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The scroller reports absolute positions, but postTranslate takes a delta: a lastX of
            // -100 and a newX of -130 post a -30 translation.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            activity.matrix.postTranslate(transX, transY);
            activity.fixTranslation();
            activity.setImageMatrix(activity.matrix);
            activity.postOnAnimation(this);
        }
    }
}
