/*
 * A RotatableItemLayout whose main view is a BorderedImageView created on first request. Each
 * transform reported by TouchTransformListener un-hides the control items, and the border is shown
 * exactly while the controls are. getImageBitmap takes the image view's drawing cache once, then
 * reuses it. If that bitmap has been recycled, it reloads the image from the file path held in the
 * view's tag. The image setters need getMainView to have run first.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;

public class EditableImageView extends RotatableItemLayout {
    private Bitmap cachedBitmap = null;
    private BorderedImageView imageView;

    public EditableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onControlsToggled(boolean controlsVisible) {
        // Both branches pass the same flag, so the border tracks the controls' visibility one to
        // one.
        if (controlsVisible) {
            this.imageView.setBorderVisible(controlsVisible);
        } else {
            this.imageView.setBorderVisible(controlsVisible);
        }
    }

    public Bitmap getImageBitmap() {
        if (this.cachedBitmap == null) {
            // The drawing cache is taken only on the first call; later calls return the same
            // bitmap, so later changes to the image show up only after a reload.
            setControlItemsHidden(true);
            this.imageView.setDrawingCacheEnabled(true);
            this.cachedBitmap = this.imageView.getDrawingCache();
        }
        if (this.cachedBitmap.isRecycled()) {
            try {
                this.cachedBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse("file://" + getTag()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this.cachedBitmap;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected View getMainView() {
        // Repeat calls return the existing view, so the touch listener is attached only once.
        if (this.imageView != null) {
            return this.imageView;
        }
        this.imageView = new BorderedImageView(getContext());
        setFocusable(true);
        TouchTransformListener transformListener = new TouchTransformListener();
        transformListener.setOnTransformListener(new ShowControlsOnTapListener(this));
        setOnTouchListener(transformListener);
        setControlItemsHidden(true);
        return this.imageView;
    }

    /**
     * imageView is null until getMainView has run, so this and the other setters fail if called
     * before it.
     */
    public void setImageBitmap(Bitmap bm) {
        this.imageView.setImageBitmap(bm);
    }

    public void setImageResource(int resId) {
        this.imageView.setImageResource(resId);
    }

    public void setImageUri(Uri uri) {
        this.imageView.setImageURI(uri);
    }
}
