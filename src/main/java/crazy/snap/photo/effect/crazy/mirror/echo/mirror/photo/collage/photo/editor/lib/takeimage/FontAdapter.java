package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.magicphoto.effects.R;

/**
 * Each row previews a font loaded from assets. Every entry in fontNames must be an asset path.
 */
public class FontAdapter extends BaseAdapter{

	Context context;
	private String[] fontNames;
	private int padding;
	SelectionListener listener;
	private d_2 displayOptions;

	public FontAdapter(Context context, int padding ,String[] fontNames, SelectionListener listener ) {
		this.context=context;

		this.listener = listener;
		this.padding=padding;
		this.fontNames = fontNames;

		displayOptions = new f_2()
		.b(R.drawable.pcpe_img_asd_7)
		.d(android.R.drawable.ic_menu_gallery)
		.c(android.R.drawable.ic_menu_gallery)
		.c();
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
		// The typeface is loaded again on every getView call. A missing asset makes
		// createFromAsset throw.
		fontView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[i] ));
		fontView.setOnClickListener(new FontClickListener(this, fontView));
		return view;
	}
}
