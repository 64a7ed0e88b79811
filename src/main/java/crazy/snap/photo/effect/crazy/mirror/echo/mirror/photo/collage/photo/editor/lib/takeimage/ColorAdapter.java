/*
 * Grid adapter that shows one ImageView cell per entry of an int color array and reports a tapped
 * color to a SelectionListener through onBackgroundColorSelected. getView stores colors[i] in the
 * cell's id and attaches a ColorClickListener, which reads that id back on click. Positions 0 and
 * 1 show fixed drawables instead of a color fill.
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

public class ColorAdapter extends BaseAdapter{

	Context context;
	/**
	 * Must be non-null, because getCount returns its length and every cell's id comes from it.
	 */
	private int[] colors;
	private int size;
	SelectionListener listener;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	public ColorAdapter(Context context, int size, int[] colors, SelectionListener listener) {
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
	 * Every call inflates a new cell and ignores the recycled view, which is why the ViewHolder
	 * lint warning is suppressed.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {

		LayoutInflater mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.pcpe_act_file_42, viewgroup, false);
		final  ImageView iv_bg = (ImageView) view.findViewById(R.id.img_for_item);
		// the view id carries the color value for the click listener
		iv_bg.setId(colors[i]);


		// Positions 0 and 1 still carry colors[0] and colors[1] as ids, so tapping them reports
		// those values.
		if(i==0){
			iv_bg.setImageResource(R.drawable.pcpe_img_txt_no_color);
		}else if(i==1){
			
			iv_bg.setImageResource(R.drawable.pcpe_img_txt_color_all);

		}else{
			 iv_bg.setBackgroundColor(colors[i]);

		}
   
		iv_bg.setOnClickListener(new ColorClickListener(this, iv_bg));
		return view;
	}
}
