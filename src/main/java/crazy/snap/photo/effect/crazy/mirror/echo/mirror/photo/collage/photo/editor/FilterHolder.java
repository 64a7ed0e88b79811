/*
 * Pairs a GPUImage filter with a SeekHandler picked once, by the filter's class, when the holder
 * is built. adjust forwards a 0 to 100 value to that handler. Each handler is given this holder,
 * through which it can reach the filter. Filters of any other class get no handler.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Holds a filter and the SeekHandler for its kind; a filter that has no adjustable value gets
 * none, and adjusting it does nothing.
 */
class FilterHolder {
    /**
     * Final, so the handler chosen for its class stays matched to it for the holder's whole life.
     */
    final GPUImageFilter filter;
    private final SeekHandler handler;

    FilterHolder(GPUImageFilter filter) {
        this.filter = filter;
        // The checks run in this order and the first match wins, so a filter class extending one
        // of these kinds gets that kind's handler.
        if (filter instanceof GPUImageContrastFilter) {
            handler = new ContrastSeekHandler(this);
        } else if (filter instanceof GPUImageSaturationFilter) {
            handler = new SaturationSeekHandler(this);
        } else if (filter instanceof GPUImageHueFilter) {
            handler = new HueSeekHandler(this);
        } else if (filter instanceof GPUImageSharpenFilter) {
            handler = new SharpenSeekHandler(this);
        } else if (filter instanceof GPUImageVignetteFilter) {
            handler = new VignetteSeekHandler(this);
        } else if (filter instanceof GPUImageGammaFilter) {
            handler = new GammaSeekHandler(this);
        } else if (filter instanceof GPUImageOpacityFilter) {
            handler = new OpacitySeekHandler(this);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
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
