/*
 * Mutable holder pairing a PCPE_ACT_60 with a zoom scale, an x and y translation and an ImageView
 * scale type.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.widget.ImageView;

class ZoomState {

    final PCPE_ACT_60 zoomView;

    public ZoomState(PCPE_ACT_60 zoomView, float scale, float translateX, float translateY, ImageView.ScaleType scaleType) {
        this.zoomView = zoomView;

        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleType = scaleType;
    }

    /**
     * These fields are public and not final, so any holder can change them after construction.
     */
    public float       scale;
    public float       translateX;
    public float       translateY;

    public ImageView.ScaleType scaleType;



}
