/*
 * RecyclerView adapter that lists fifteen small overlay thumbnails, each bound into an
 * EffectItemHolder with a numbered title. All thumbnails share one OverlayClickListener. That
 * listener reads the holder back from the view's tag to get the position and applies the matching
 * large overlay. It then writes the result into selectedBitmap and the three BitmapReceiver
 * fields. mode decides which source bitmap the listener starts from.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class OverlayAdapter extends
        RecyclerView.Adapter {

	/**
	 * Sets getItemCount. The thumbnail at position p loads the large drawable numbered p + 1 on
	 * click, so this list and those drawables must stay in the same order.
	 */
	public static int[] overlayResIds = { R.drawable.pcpe_overlay_s_1,
	        R.drawable.pcpe_overlay_s_2, R.drawable.pcpe_overlay_s_3,
	        R.drawable.pcpe_overlay_s_4, R.drawable.pcpe_overlay_s_5,
	        R.drawable.pcpe_overlay_s_6, R.drawable.pcpe_overlay_s_7,
	        R.drawable.pcpe_overlay_s_8, R.drawable.pcpe_overlay_s_9,
	        R.drawable.pcpe_overlay_s_10, R.drawable.pcpe_overlay_s_11,
	        R.drawable.pcpe_overlay_s_12, R.drawable.pcpe_overlay_s_13,
	        R.drawable.pcpe_overlay_s_14, R.drawable.pcpe_overlay_s_15 };
	Activity activity;
	/**
	 * Compared with "F" by OverlayClickListener on each click, so it must not be null.
	 */
	String mode;
	LayoutInflater inflater;
	View.OnClickListener clickListener = new OverlayClickListener(this);
	/**
	 * These three receivers are filled by OverlayClickListener on each click, not here, and stay
	 * null until the first click.
	 */
	BitmapReceiver activityTarget;
	BitmapReceiver primaryTarget;
	/**
	 * Static, so the latest overlaid result is shared by every adapter instance and read from
	 * outside this class.
	 */
	static Bitmap selectedBitmap;
	BitmapReceiver secondaryTarget;

	public OverlayAdapter(Activity activity, String mode) {
		this.activity = activity;
		this.mode = mode;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getItemCount() {
		return overlayResIds.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		return createHolder(parent, position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((EffectItemHolder) holder, position);
	}

	public void bindHolder(EffectItemHolder holder, int position) {
		// Titles count from one, so position 0 shows the overlay string followed by "-1".
		holder.title.setText(activity.getResources().getString(R.string.str_overlay) + "-" + (position + 1));

		holder.thumbnail.setImageResource(overlayResIds[position]);
		holder.thumbnail.setOnClickListener(clickListener);
		// The tag lets the shared listener find which holder, and so which position, was clicked.
		holder.thumbnail.setTag(holder);
	}

	public EffectItemHolder createHolder(ViewGroup parent, int position) {
		return new EffectItemHolder(inflater.inflate(
		        R.layout.pcpe_act_file_13, parent, false));
	}
}
