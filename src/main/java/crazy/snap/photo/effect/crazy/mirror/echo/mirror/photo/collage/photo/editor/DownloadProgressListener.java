/*
 * Receives image download progress from Universal Image Loader and shows it as a percentage on the
 * given ProgressBar.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.ProgressBar;

class DownloadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final GalleryAdapter adapter;
    private final ProgressBar progressBar;

    DownloadProgressListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Rounds current*100/total, so 3 of 8 gives 37.5 and shows 38; with a total of 0 the float
        // result is NaN or infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
