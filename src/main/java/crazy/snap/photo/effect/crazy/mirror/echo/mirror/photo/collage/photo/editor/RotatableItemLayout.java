/*
 * Builds a movable item frame. The main view from the subclass fills the frame inside a margin of
 * half a handle, and three 40 dp handles sit in its corners: delete at top right, flip at top left
 * and the rotate handle at bottom right. The drag and rotate listeners write their state back into
 * this object's package fields, such as the last touch point and the rotation center. The handles'
 * visibility goes through setControlItemsHidden, which is reached by touches, focus changes and
 * hideControls.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.magicphoto.effects.R;

/**
 * Frame that holds the view from getMainView() with delete, flip and rotate handles in its corners.
 * Subclasses supply that view and react when the handles are shown or hidden.
 */
@SuppressLint("ClickableViewAccessibility")
public abstract class RotatableItemLayout extends FrameLayout {

    /**
     * prev and cur hold the rotate handle's raw touch points, and center is the rotation pivot in
     * screen pixels; ItemRotateListener fills them all.
     */
    float prevX = -1, prevY = -1, curX = -1, curY = -1;
    double centerX, centerY;
    /**
     * scaleView serves as the rotate handle, since the rotate listener is set on it.
     */
    private ImageView scaleView, deleteView, flipView;
    private OnFocusChangeListener focusListener=new ItemFocusListener(this);
    private OnTouchListener moveListener = new ItemDragListener(this);
    private OnTouchListener rotateListener = new ItemRotateListener(this);
    /**
     * The last raw touch point of a drag, written by ItemDragListener on touch down and on every
     * move.
     */
    float lastTouchX = -1;
    float lastTouchY = -1;

    public RotatableItemLayout(Context context) {
        super(context);
        // initViews calls getMainView from this constructor, before the subclass's field
        // initializers run, so the subclass must be able to return its view at that point.
        initViews(context);
    }

    private static int dpToPx(float dp, Context context) {
        // For example, 40 dp at densityDpi 480 gives 120 px; the cast truncates any fraction.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    private void initViews(Context context) {
        scaleView = new ImageView(context);
        deleteView = new ImageView(context);
        flipView = new ImageView(context);

        scaleView.setImageResource(R.drawable.pcpe_img_zoom_out);
        deleteView.setImageResource(R.drawable.pcpe_img_remove);
        flipView.setImageResource(R.drawable.pcpe_img_flip);

        setTag("DraggableViewGroup");
        scaleView.setTag("iv_scale");
        deleteView.setTag("iv_delete");
        flipView.setTag("iv_flip");

        // A margin of half a handle puts each handle's center on a corner of the main view.
        int margin = dpToPx(40f, getContext()) / 2;
        int buttonLen = dpToPx(40f, getContext());

        FrameLayout.LayoutParams ownParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ownParams.gravity = Gravity.CENTER;

        FrameLayout.LayoutParams mainViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mainViewParams.gravity = Gravity.CENTER;
        mainViewParams.setMargins(margin, margin, margin, margin);

        FrameLayout.LayoutParams scaleParams = new FrameLayout.LayoutParams(buttonLen,
                buttonLen);
        scaleParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(buttonLen,
                buttonLen);
        deleteParams.gravity = Gravity.RIGHT | Gravity.TOP;

        FrameLayout.LayoutParams flipParams = new FrameLayout.LayoutParams(buttonLen,
                buttonLen);
        flipParams.gravity = Gravity.LEFT | Gravity.TOP;

        setLayoutParams(ownParams);
        // Dragging is the default; a subclass may put its own touch listener in its place.
        setOnTouchListener(moveListener);
        setOnFocusChangeListener(focusListener);
        // The main view is added first, so the handles added after it draw on top.
        addView(getMainView(), mainViewParams);
        addView(deleteView, deleteParams);
        addView(flipView, flipParams);
        addView(scaleView, scaleParams);

        scaleView.setOnTouchListener(rotateListener);

        deleteView.setOnClickListener(new ItemRemoveListener(this));

        flipView.setOnClickListener(new ItemFlipListener(this));
    }

    /** Hides the handles of every item in the layer, so that a capture shows the items alone. */
    public static void hideControls(ViewGroup layer) {
        for (int i = 0; i < layer.getChildCount(); i++) {
            ((RotatableItemLayout) layer.getChildAt(i)).setControlItemsHidden(true);
        }
    }

    protected View getImageViewFlip() {
        return flipView;
    }

    protected abstract View getMainView();

    /**
     * The handles are made INVISIBLE rather than GONE, so they keep their space and the frame's
     * size does not change; onControlsToggled gets true when they are shown.
     */
    public void setControlItemsHidden(boolean isHidden) {
        if (isHidden) {
            scaleView.setVisibility(View.INVISIBLE);
            deleteView.setVisibility(View.INVISIBLE);
            flipView.setVisibility(View.INVISIBLE);
            onControlsToggled(false);
        } else {
            scaleView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
            flipView.setVisibility(View.VISIBLE);
            onControlsToggled(true);
        }
    }

    protected abstract void onControlsToggled(boolean isEnable);

    /**
     * An empty hook that ItemRotateListener calls after every rotation change.
     */
    protected void onRotated() {
    }
}
