/*
 * Holds stickers as child views over a picture and remembers which one the latest ACTION_DOWN hit,
 * so removeSelected can delete it. The add and remove hooks keep StickerState.stickerCount in step
 * with the child count. dispatchTouchEvent hands every event to the stored listener before normal
 * dispatch, so the listener and the stickers both see it.
 */
package com.fensalix.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fensalix.sticker.state.StickerState;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.EditableImageView;

/**
 * The sticker layer over a picture: each sticker can be moved, scaled and turned; the one last
 * touched is the selected one. Its touch listener sees every touch, stickers' included.
 */
public class StickerView extends FrameLayout {
    private View selected;
    private OnTouchListener gestureListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The count restarts at zero for each new layer. Being static, it is shared by every
        // StickerView alive at once.
        StickerState.stickerCount = 0;
    }

    public void addDrawable(Context context, Drawable drawable) {
        EditableImageView sticker = new EditableImageView(context);
        // Only a BitmapDrawable works here, since any other drawable fails this cast.
        sticker.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
        addView(sticker);
    }

    public void removeSelected() {
        removeView(selected);
        selected = null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        StickerState.stickerCount++;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        StickerState.stickerCount--;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The listener is kept here instead of being handed to View, so it is called only from
        // dispatchTouchEvent below.
        gestureListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect bounds = new Rect();
            // Children are searched from last to first, so the one drawn on top wins where
            // stickers overlap. A touch on empty space keeps the previous selection.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                getChildAt(i).getHitRect(bounds);
                // getHitRect gives the child's box in this view's coordinates, the same space as
                // the event's x and y.
                if (bounds.contains((int) event.getX(), (int) event.getY())) {
                    selected = getChildAt(i);
                    break;
                }
            }
        }
        if (gestureListener != null) {
            // The listener's return value is ignored, so it cannot stop the event from reaching
            // the stickers.
            gestureListener.onTouch(this, event);
        }
        return super.dispatchTouchEvent(event);
    }
}
