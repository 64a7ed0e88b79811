/*
 * Feeds an AdapterView with one TextView per asset path in fonts, each drawn in that font and
 * tagged with its path. FontClickListener is given the adapter and the view, so a tap can pass the
 * tag on.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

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

/**
 * List of font samples, one per asset path, each drawn in its own typeface.
 */
public class TabThreeAdapter extends BaseAdapter {

	private DisplayImageOptions displayOptions;
	/**
	 * Held for the row click listeners, each of which is given this adapter.
	 */
	TextStyleSelectListener listener;
	private int itemLayout;
	private String[] fonts;
	Context context;

	public TabThreeAdapter(Context context, int itemLayout, String[] fonts, TextStyleSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.fonts = fonts;

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	public int getCount() {
		// One row per entry in fonts, and a null array throws here.
		return fonts.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item objects or ids, because the font path lives only in the view's tag.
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
		// A fresh row is inflated each time, so every call also reloads the typeface.
		View v = vi.inflate(R.layout.pcpe_file_8, parent, false);
		final TextView textView = (TextView) v.findViewById(R.id.pcpe_txt_font);
		// The tag holds the font's asset path
		textView.setTag(fonts[position]);
		// The typeface is loaded from assets on every call. A path that is missing from assets
		// throws at this point.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		// The click listener reads the tag set above, so the tag must stay the asset path.
		textView.setOnClickListener(new FontClickListener(this, textView));
		// The returned row is the inflated layout, and the TextView is a child inside it.
		return v;
	}
}
