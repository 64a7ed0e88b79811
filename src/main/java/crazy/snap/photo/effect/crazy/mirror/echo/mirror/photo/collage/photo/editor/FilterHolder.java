package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.az;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.be;
import jp.co.cyberagent.android.gpuimage.bf;
import jp.co.cyberagent.android.gpuimage.bg;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.br;

/**
 * Holds a filter and the SeekHandler for its kind; a filter that has no adjustable value gets
 * none, and adjusting it does nothing.
 */
class FilterHolder {
    final GPUImageFilter filter;
    private final SeekHandler handler;

    FilterHolder(GPUImageFilter filter) {
        this.filter = filter;
        if (filter instanceof az) {
            handler = new ContrastSeekHandler(this);
        } else if (filter instanceof ba) {
            handler = new SaturationSeekHandler(this);
        } else if (filter instanceof bb) {
            handler = new HueSeekHandler(this);
        } else if (filter instanceof be) {
            handler = new SharpenSeekHandler(this);
        } else if (filter instanceof bf) {
            handler = new VignetteSeekHandler(this);
        } else if (filter instanceof bg) {
            handler = new GammaSeekHandler(this);
        } else if (filter instanceof bq) {
            handler = new OpacitySeekHandler(this);
        } else if (filter instanceof br) {
            handler = new TemperatureSeekHandler(this);
        } else {
            handler = null;
        }
    }

    /** Sets the filter's value from a percentage, 0 to 100. */
    void adjust(int percent) {
        if (handler != null) {
            handler.applyProgress(percent);
        }
    }
}
