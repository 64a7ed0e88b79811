/*
 * Grid adapter that shows one ImageView per entry of an int color array and reports a tapped color
 * through SelectionListener.onColorSelected. Each cell's id is set to its color, and a
 * ColorListClickListener reads that id on click. Unlike ColorAdapter, only position 0 shows a
 * fixed drawable, and every other cell is filled with its color.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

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

public class ColorListAdapter extends BaseAdapter{

	Context context;
	/**
	 * Must be non-null, because its length is the cell count.
	 */
	private int[] colors;
	private int size;
	SelectionListener listener;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	public ColorListAdapter(Context context, int size, int[] colors, SelectionListener listener) {
		this.context=context;
		this.listener = listener;
		this.size=size;
		this.colors= colors;

		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.pcpe_img_asd_7)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.build();
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Each call inflates a new cell instead of reusing the recycled view, which is why the
	 * ViewHolder lint warning is suppressed.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {

		LayoutInflater mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.pcpe_act_file_42, viewgroup, false);
		final  ImageView iv_bg = (ImageView) view.findViewById(R.id.img_for_item);
		// the view id carries the color value for the click listener
		iv_bg.setId(colors[i]);


		// Position 0 still reports colors[0] when tapped, because its id was set above.
		if(i==0){
			iv_bg.setImageResource(R.drawable.pcpe_img_txt_color_all);
		}else{
			 iv_bg.setBackgroundColor(colors[i]);

		}
		iv_bg.setOnClickListener(new ColorListClickListener(this, iv_bg));
		return view;
	}
}
