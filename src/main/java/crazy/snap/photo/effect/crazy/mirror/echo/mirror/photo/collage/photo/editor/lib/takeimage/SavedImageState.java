/*
 * Value holder for a zoom scale, a focus point and a scale type, together with the PCPE_ACT_77
 * activity they belong to; all fields except the activity are public and mutable.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.widget.ImageView;

class SavedImageState {
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;
	final PCPE_ACT_77 activity;

	public SavedImageState(PCPE_ACT_77 activity, float scale, float focusX, float focusY,
			ImageView.ScaleType scaleType) {
		this.activity = activity;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
