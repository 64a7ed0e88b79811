/*
 * An ImageView that keeps its own Matrix as the image transform. onSizeChanged resets it to a
 * centred fill, finger drags past the touch slop translate it, and scaleBy scales it about the
 * view centre. Every change goes through changed, which applies the matrix and, when a callback is
 * set, renders the visible area into a new view-sized bitmap. A touch that never passes the slop
 * counts as a tap.
 */
package com.fensalix.touch.tap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * The snap layouts' touch view: shows the photo filling the view, lets a finger pan it and the
 * layout's pinch scale it, and after its first layout and after each change hands a new bitmap of
 * what it shows to bitmapCallback. A tap goes to tapCallback.
 */
public class PCPE_ACT_TV_2 extends ImageView {
    public TapCallback tapCallback;
    public BitmapCallback bitmapCallback;
    /**
     * Every edit to this matrix must be followed by changed, which applies it to the view and
     * reports the result.
     */
    private final Matrix matrix = new Matrix();
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public PCPE_ACT_TV_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the ImageView draw through the image matrix instead of fitting
        // the picture itself.
        setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a drawable there is nothing to fit. Setting a picture later does not rerun this
        // fit, which happens only on a size change.
        if (getDrawable() == null) {
            return;
        }
        // The larger ratio covers the whole view and crops the overflow. A 1000x500 photo in a
        // 400x400 view gives max(0.4, 0.8) = 0.8, an 800x400 image shifted left by (400 - 800) / 2
        // = 200.
        float fill = Math.max((float) w / getDrawable().getIntrinsicWidth(), (float) h / getDrawable().getIntrinsicHeight());
        matrix.setScale(fill, fill);
        matrix.postTranslate((w - getDrawable().getIntrinsicWidth() * fill) / 2, (h - getDrawable().getIntrinsicHeight() * fill) / 2);
        // Posted so that the first bitmap is made after the current layout pass instead of inside
        // it.
        post(this::changed);
    }

    /**
     * One step of a pinch: the ratio of the squared finger spans, so the photo scales by its
     * square root, around the view's centre.
     */
    public void scaleBy(float squaredSpanRatio) {
        // A squared ratio of 1.21 gives a step of 1.1. Steps compound in the matrix, so a pinch's
        // total scale is the product of its steps.
        float step = (float) Math.sqrt(squaredSpanRatio);
        // postScale works in view coordinates, so the pivot is the view's centre, not the fingers'
        // midpoint.
        matrix.postScale(step, step, getWidth() / 2f, getHeight() / 2f);
        changed();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has left the slop circle around the down point, moved stays true
                // for the rest of the gesture, so coming back near the start still pans.
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (moved) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    changed();
                }
                // These advance even before the slop is passed, so the first pan step covers only
                // the latest move and the picture does not jump by the whole distance from the
                // down point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_CANCEL has no case, so a cancelled gesture never reports a tap.
                if (!moved && tapCallback != null) {
                    tapCallback.onTap(1);
                }
                break;
        }
        // Returning true claims the gesture, so move and up events keep arriving after the down.
        return true;
    }

    private void changed() {
        setImageMatrix(matrix);
        // getWidth() > 0 skips calls made before the first layout, and the instanceof check guards
        // the cast below.
        if (bitmapCallback != null && getWidth() > 0 && getDrawable() instanceof BitmapDrawable) {
            // A new view-sized bitmap is made for every change, each pan move included. Parts of
            // the view the photo does not cover stay transparent.
            Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(shown).drawBitmap(((BitmapDrawable) getDrawable()).getBitmap(), matrix, null);
            bitmapCallback.onBitmap(shown);
        }
    }
}
