/*
 * List adapter that shows one TextView per entry of fontNames, each drawn in the typeface loaded
 * from that asset path. The path is also kept as the view's tag. A FontClickListener passes that
 * tag to SelectionListener.onFontSelected when the view is tapped.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.magicphoto.effects.R;

public class FontAdapter extends BaseAdapter{

	Context context;
	/**
	 * Holds font file paths relative to assets. Must be non-null, because getCount returns its
	 * length.
	 */
	private String[] fontNames;
	private int padding;
	SelectionListener listener;
	private DisplayImageOptions displayOptions;

	public FontAdapter(Context context, int padding ,String[] fontNames, SelectionListener listener ) {
		this.context=context;

		this.listener = listener;
		this.padding=padding;
		this.fontNames = fontNames;

		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.pcpe_img_asd_7)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.build();
	}

	@Override
	public int getCount() {
		return fontNames.length;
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
	public View getView(int i, View view, ViewGroup viewgroup) {

		LayoutInflater mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.pcpe_act_file_40, viewgroup, false);

		final TextView fontView = (TextView) view.findViewById(R.id.txt_front_item);
		fontView.setTag(fontNames[i]);
		// The typeface is loaded from assets on every getView call, because cells are never
		// reused. Each name must resolve to a font file in the app's assets.
		fontView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[i] ));
		fontView.setOnClickListener(new FontClickListener(this, fontView));
		return view;
	}
}
