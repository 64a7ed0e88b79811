package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ImageLoadProgressListener extends com.a.a.b.f.c {
    final GalleryAdapter adapter;
    private final ProgressBar progressBar;

    ImageLoadProgressListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * The bar is hidden (8 is View.GONE) in both this overload and the com.a.a.b.a.b overload.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        this.progressBar.setVisibility(8);
    }

    /**
     * The two-argument overload resets the bar to 0 and makes it visible (0 is View.VISIBLE).
     */
    @Override
    public void a(String arg0, View arg1) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(0);
    }
}
