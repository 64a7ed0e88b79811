/*
 * Grid adapter that shows, for each ImageItem in its list, a square thumbnail loaded from the
 * item's file path by the shared Universal Image Loader, plus the item's title. getCount and
 * getView read the items field, which setItems replaces before asking the grid to redraw; release
 * empties the loader's caches and stops it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.magicphoto.effects.R;

import java.util.ArrayList;

public class FileGridAdapter extends ArrayAdapter {
	Context context;
	private Context viewContext;
	private ArrayList items;
	private int resource;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public FileGridAdapter(Context context, int textViewResourceId, ArrayList item) {
		super(context, textViewResourceId, item);
		this.context = context;
		resource = textViewResourceId;
		viewContext = context;
		items = item;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pcpe_img_asd_7)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	/**
	 * ImageLoader.getInstance returns a process-wide singleton, so this clears the caches and
	 * stops loading for every other user of the loader too.
	 */
	public void release() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	public void setItems(ArrayList files) {
		this.items = files;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = LayoutInflater.from(context);
		// A new row is inflated on every call; convertView is not reused.
		View v = vi.inflate(R.layout.pcpe_file_12, parent, false);

		ImageView imageRow = (ImageView) v.findViewById(R.id.pcpe_img_grid);
		TextView titleRow = (TextView) v.findViewById(R.id.pcpe_txt_grid_item);

		// The side is the screen width divided by 2.5 and truncated: a 1080 px wide screen gives
		// 432 px.
		imageRow.getLayoutParams().width = (int) (PCPE_ACT_28.screenWidth / 2.5);
		imageRow.getLayoutParams().height = (int) (PCPE_ACT_28.screenWidth / 2.5);

		// Each list element must be an ImageItem, or this cast throws ClassCastException.
		ImageItem gridItem = (ImageItem) items.get(position);
		titleRow.setText(gridItem.getTitle());

		imageLoader.displayImage("file://" + gridItem.getPath(), imageRow, displayOptions);
		return v;
	}
}
