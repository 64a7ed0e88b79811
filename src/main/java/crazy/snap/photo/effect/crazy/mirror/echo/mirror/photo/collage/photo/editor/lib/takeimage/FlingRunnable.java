/*
 * Drives an animated fling of the image in PCPE_ACT_77. The constructor sets the FLING state,
 * reads the current translation from the activity's matrix and starts a scroller whose bounds keep
 * the image edges from pulling away from the view. Each run applies the scroller's movement since
 * the previous frame to the matrix, corrects it with fixTranslation, pushes the matrix to the view
 * and reposts itself while the scroller still reports progress.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final PCPE_ACT_77 activity;
    /**
     * Set to null once a run finds the scroller finished, after which cancel does nothing.
     */
    ScrollerCompat scroller;
    /**
     * Last scroller position that was applied, so each frame translates only by the difference.
     */
    int lastX;
    int lastY;

    FlingRunnable(PCPE_ACT_77 activity, int velocityX, int velocityY) {
        this.activity = activity;
        this.activity.setState(TouchState.FLING);
        scroller = new ScrollerCompat(activity, activity.context);
        activity.matrix.getValues(activity.matrixValues);
        int startX = (int) activity.matrixValues[Matrix.MTRANS_X];
        int startY = (int) activity.matrixValues[Matrix.MTRANS_Y];
        // An axis on which the image fits inside the view stays pinned at its current offset
        int minX;
        int maxX;
        // Example: an image 1500 wide in a view 1000 wide gives minX -500 and maxX 0, so the left
        // edge can travel between -500 and 0.
        if (activity.getImageWidth() > activity.viewWidth) {
            minX = activity.viewWidth - (int) activity.getImageWidth();
            maxX = 0;
        } else {
            maxX = minX = startX;
        }
        int minY;
        int maxY;
        if (activity.getImageHeight() > activity.viewHeight) {
            minY = activity.viewHeight - (int) activity.getImageHeight();
            maxY = 0;
        } else {
            maxY = minY = startY;
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    /**
     * Resets the state to NONE and stops the scroller; once a run has cleared the scroller, the
     * state is left as it is.
     */
    public void cancel() {
        if (scroller != null) {
            activity.setState(TouchState.NONE);
            scroller.forceFinish(true);
        }
    }

    @Override
    public void run() {
        if (activity.transformListener != null) {
            activity.transformListener.onTransform();
        }
        // The listener is notified before this check, so one last transform callback fires on the
        // finishing frame too.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }
        if (scroller.computeScroll()) {
            int newX = scroller.currentX();
            int newY = scroller.currentY();
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            activity.matrix.postTranslate(transX, transY);
            activity.fixTranslation();
            activity.setImageMatrix(activity.matrix);
            // Reposting only while computeScroll returns true ends the loop once the scroller
            // stops.
            activity.postOnAnimationCompat(this);
        }
    }
}
