package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ImageLoadProgressListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final GalleryAdapter adapter;
    private final ProgressBar progressBar;

    ImageLoadProgressListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * The bar is hidden in both this overload and the FailReason overload.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * The two-argument overload resets the bar to 0 and makes it visible.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
