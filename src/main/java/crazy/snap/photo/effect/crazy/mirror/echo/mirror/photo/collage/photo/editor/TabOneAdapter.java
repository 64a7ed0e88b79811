/*
 * Feeds an AdapterView with one ImageView cell per int in swatchColors, and the value is stored as
 * the view's id. BackgroundSwatchClickListener is given the adapter and the view, so it can read
 * the id back and reach the adapter's fields.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.magicphoto.effects.R;

/**
 * Grid of swatches built from an int array. Positions 0 and 1 show fixed images, and every later
 * value is painted as a color.
 */
public class TabOneAdapter extends BaseAdapter {

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	/**
	 * Held for the cell click listeners, each of which is given this adapter.
	 */
	TextStyleSelectListener listener;
	private int[] swatchColors;
	private int itemLayout;
	Context context;

	public TabOneAdapter(Context context, int itemLayout, int[] swatchColors, TextStyleSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.swatchColors = swatchColors;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	public int getCount() {
		// There is one cell per array entry, so a null array throws here.
		return swatchColors.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed, because a cell's value lives only in its view id.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call and convertView is ignored, which is why the
		// ViewHolder lint is suppressed.
		LayoutInflater vi = LayoutInflater.from(context);
		// Passing parent with false gives the cell the parent's layout params without adding it.
		// The AdapterView adds the cell itself.
		View v = vi.inflate(R.layout.pcpe_file_10, parent, false);
		// Equal values give several cells the same id, but each click listener still holds its own
		// ImageView.
		final ImageView imageView = (ImageView) v.findViewById(R.id.pcpe_img_sticker_item);

		// The item's value doubles as its view id and, from the third item on, its background color
		imageView.setId(swatchColors[position]);
		// Positions 0 and 1 keep their value only as the view id. It is never drawn as a color.
		if (position == 0) {
			// With fewer than two values, only the first fixed picture appears, or no cell at all.
			imageView.setImageResource(R.drawable.pcpe_img_txt_no_color);
		} else if (position == 1) {
			imageView.setImageResource(R.drawable.pcpe_img_txt_no_used);
		} else {
			imageView.setBackgroundColor(swatchColors[position]);
		}
		// The click listener reads the id back, so the id set above must remain the item value.
		imageView.setOnClickListener(new BackgroundSwatchClickListener(this, imageView));
		return v;
	}
}
