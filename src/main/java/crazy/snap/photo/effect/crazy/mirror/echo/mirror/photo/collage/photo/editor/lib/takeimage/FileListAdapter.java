/*
 * List adapter over FileItem entries. Each row shows the item's cover thumbnail and title, with a
 * border background when the item is selected. Thumbnails load through the host GalleryPicker's
 * image loader only while host.active is true; GridItemClickListener clears that flag and
 * ScrollStateListener sets it again.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.magicphoto.effects.R;

import java.util.ArrayList;

public class FileListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	ArrayList items;
	final GalleryPicker host;

	public FileListAdapter(GalleryPicker host, Context applicationContext, ArrayList items) 
	{
		this.host = host;
		this.context = applicationContext;
		inflater = LayoutInflater.from( this.context );
		this.items = new ArrayList();
		this.items = items;

	}

	public FileItem getFileItem( int i )
	{
		// Throws if i is out of range or if the element is not a FileItem.
		return (FileItem) items.get( i );
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Object getItem( int i) 
	{
		return getFileItem(i);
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

		if (convertView == null) 
		{
			convertView = inflater.inflate( R.layout.pcpe_act_file_37, null );
		}
		

		LinearLayout main_lin = (LinearLayout) convertView.findViewById( R.id.lin_top );
		ImageView img_row = (ImageView) convertView.findViewById( R.id.img_row );		
		TextView title_row = (TextView) convertView.findViewById( R.id.gallery_txt_row );		

		// Both branches set the background, so a recycled row never keeps the border of an item
		// that was selected earlier.
		if(((FileItem) items.get(i)).isSelected()) 
		{
			main_lin.setBackgroundResource(R.drawable.pcpe_img_gallery_border);
		} else {
			// Color 0 is fully transparent.
			main_lin.setBackgroundColor(0);
		}
		
		// While the host is inactive, a recycled row keeps the bitmap it last showed and only its
		// title below is refreshed.
		if (host.active) {
			host.imageLoader.displayImage(("file://" + ((FileItem) items.get(i)).imagePath), img_row, host.displayOptions, new RowImageLoadListener(this));
		}
		title_row.setText(((FileItem) items.get(i)).title);
		
		return convertView;
	}
}
