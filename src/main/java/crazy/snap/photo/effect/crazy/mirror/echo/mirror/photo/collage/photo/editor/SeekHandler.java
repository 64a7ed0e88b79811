/*
 * Base class for the slider handlers. A subclass reads the filter from the shared FilterHolder and
 * sets it in applyProgress, using toRange to scale the progress.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/** Turns a slider's progress, 0 to 100, into the value of one kind of filter. */
abstract class SeekHandler {
    private final FilterHolder filterHolder;

    SeekHandler(FilterHolder filterHolder) {
        this.filterHolder = filterHolder;
    }

    public abstract void applyProgress(int progress);

    GPUImageFilter getFilter() {
        return filterHolder.filter;
    }

    /** Maps 0..100 onto start..end: 50 on 0..2 gives 1. */
    float toRange(int progress, float start, float end) {
        // Works for negative ranges too: 25 on -1..1 gives -0.5.
        return (end - start) * progress / 100f + start;
    }
}
