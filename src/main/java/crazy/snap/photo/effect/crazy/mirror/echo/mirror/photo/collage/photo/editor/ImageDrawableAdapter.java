/*
 * Grid adapter over an array of drawable resource ids that draws one image per id through the
 * shared Universal Image Loader and reports taps to a DrawableSelectListener. getView stores each
 * resource id as the image view's own id, so the click listener can read it back and pass it on.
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

public class ImageDrawableAdapter extends BaseAdapter {

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	DrawableSelectListener listener;
	/**
	 * Its length sets the item count; each entry is both the image source and the id of the view
	 * that shows it.
	 */
	private int[] drawableIds;
	private int itemSize;
	Context context;

	public ImageDrawableAdapter(Context context, int itemSize, int[] drawableIds, DrawableSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemSize = itemSize;
		this.drawableIds = drawableIds;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pcpe_img_asd_7)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	public int getCount() {
		return drawableIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = LayoutInflater.from(context);
		View v = vi.inflate(R.layout.pcpe_file_1, parent, false);

		final ImageView imageView = (ImageView) v.findViewById(R.id.pcpe_img_progress);
		// The id set here is what ImageDrawableClickListener reads back with getId when the image
		// is tapped.
		imageView.setId(drawableIds[position]);

		imageLoader.displayImage("drawable://" + drawableIds[position], imageView, displayOptions);

		imageView.setOnClickListener(new ImageDrawableClickListener(this, imageView));
		return v;
	}
}
