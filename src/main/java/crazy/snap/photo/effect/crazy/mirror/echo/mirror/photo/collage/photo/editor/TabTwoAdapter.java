/*
 * Feeds an AdapterView with one ImageView cell per int in swatchColors, and the cell's id carries
 * the value. TextColorSwatchClickListener is given the adapter and the cell. Only position 0 is
 * special and shows a fixed picture; unlike TabOneAdapter, position 1 is drawn as a colour.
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
 * Shows colour swatches. Each value in swatchColors serves as both the swatch's view id and its
 * background colour.
 */
public class TabTwoAdapter extends BaseAdapter {
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int itemLayout;
    private int[] swatchColors;
    /**
     * Held for the swatch click listeners, each of which is given this adapter.
     */
    TextStyleSelectListener callback;


    public TabTwoAdapter(Context context, int itemLayout, int[] swatchColors, TextStyleSelectListener callback) {
        this.context = context;
        this.callback = callback;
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
        // The count comes from swatchColors alone, so an empty array shows no items.
        return swatchColors.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed, because the colour lives only in the swatch's id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, which is the ViewHolder
        // lint the annotation suppresses.
        View v = LayoutInflater.from(context).inflate(R.layout.pcpe_file_10, parent, false);
        // The swatch is a child of the inflated cell, and the cell is what is returned.
        ImageView sticker = (ImageView) v.findViewById(R.id.pcpe_img_sticker_item);
        // The click listener reads the colour back from this id, so the id must keep holding the
        // value.
        sticker.setId(swatchColors[position]);
        // Position 0 shows a fixed image instead of a colour, but its id is still passed on when
        // it is clicked.
        if (position == 0) {
            sticker.setImageResource(R.drawable.pcpe_img_txt_no_used);
        } else {
            // The alpha byte of the value counts: 0xFFFF0000 is opaque red, while 0x00FF0000 draws
            // nothing.
            sticker.setBackgroundColor(swatchColors[position]);
        }

        // A new listener is made for each cell, holding this adapter and the swatch.
        sticker.setOnClickListener(new TextColorSwatchClickListener(this, sticker));
        return v;
    }
}
