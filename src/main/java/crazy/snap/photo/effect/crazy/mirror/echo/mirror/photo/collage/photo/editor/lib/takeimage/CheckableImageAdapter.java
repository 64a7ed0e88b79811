/*
 * Grid adapter that shows one thumbnail for each path in the host GalleryPicker's imagePaths list,
 * loading each file through the host's image loader with the host's display options. Checked
 * states are kept per position in a SparseBooleanArray, which the single shared
 * CheckChangeListener writes.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.magicphoto.effects.R;

import java.util.ArrayList;

public class CheckableImageAdapter extends BaseAdapter {
	LayoutInflater inflater;

	Context context;

	CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);
	/**
	 * Position-to-checked map; a position that was never written reads as false from a
	 * SparseBooleanArray.
	 */
	SparseBooleanArray checkedStates;
	ArrayList items;
	final GalleryPicker host;

	public CheckableImageAdapter(GalleryPicker host, Context applicationContext, ArrayList items) 
	{
		this.host = host;
		this.context = applicationContext;
		inflater = LayoutInflater.from( this.context );
		checkedStates = new SparseBooleanArray();
		this.items = new ArrayList();
		this.items = items;

	}
	@Override
	public int getCount() 
	{
		// The row count follows the host's path list, so it changes whenever the host edits or
		// replaces that list.
		return host.imagePaths.size();
	}

	@Override
	public Object getItem( int i) 
	{
		return null;
	}

	@Override
	public long getItemId( int i) 
	{
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) 
	{
		// A recycled row is reused when the list offers one, and a new row is inflated only
		// otherwise.
		if (convertView == null) 
		{
			convertView = inflater.inflate( R.layout.pcpe_act_file_41, null );
		}

		ImageView img_row = (ImageView) convertView.findViewById( R.id.img_row );		

		host.imageLoader.displayImage(("file://" + (String) host.imagePaths.get(i)), img_row, host.displayOptions, new GridImageLoadListener(this));
		return convertView;
	}
}
