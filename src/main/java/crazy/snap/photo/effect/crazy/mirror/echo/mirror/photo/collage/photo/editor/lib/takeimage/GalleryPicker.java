/*
 * Builds an image picker from the device's media store: a list of buckets and a grid of the images
 * in the chosen bucket. The constructor queries all images and keeps one FileItem per distinct
 * bucket display name. It then wires the list and grid found inside parent to their adapters and
 * listeners, sorts the buckets and opens one. Opening a bucket marks it selected, scrolls to it
 * and calls loadImages, which rebuilds imagePaths and the grid adapter.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.magicphoto.effects.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class GalleryPicker {

	private ArrayList selectedItems = new ArrayList();
	private LinearLayout container;
	private LinearLayout parent;
	boolean active = true;
	ListView bucketList;
	PathSelectListener listener;
	/**
	 * Holds the paths of the images in the open bucket, newest first. loadImages replaces it with
	 * a new list on each call.
	 */
	ArrayList imagePaths;
	boolean loaded;

	/**
	 * Holds FileItem entries filled by loadBuckets. After sorting, their order defines the
	 * positions that selectBucket and autoSelectBucket use.
	 */
	ArrayList buckets;
	DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader;
	private FileListAdapter bucketAdapter;
	private CheckableImageAdapter imageAdapter;
	private GridView imageGrid;
	private TextView emptyView;

	public GalleryPicker(Context context,   LinearLayout parent,  PathSelectListener listener){

		// parent must be set before loadBuckets, which reaches the content resolver through
		// parent's context.
		this.parent = parent;
		imageLoader = ImageLoader.getInstance();
		this.listener = listener;

		loadBuckets();

		displayOptions  =  new DisplayImageOptions.Builder()
		.showStubImage(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.cacheOnDisk(true)
		.build();

		bucketAdapter = new FileListAdapter(this, parent.getContext(), buckets);
		selectedItems = new ArrayList();
		bucketList = (ListView)parent.findViewById(R.id.list_gallery);
		imageGrid= (GridView)parent.findViewById(R.id.grid_gallery);
		emptyView =(TextView) parent.findViewById(R.id.txt_gallery);
		bucketList.setAdapter(bucketAdapter);
		bucketList.setOnScrollListener(new ScrollStateListener(this));
		bucketList.setOnItemClickListener(new GridItemClickListener(this));
		imageGrid.setOnItemClickListener(new ListItemClickListener(this));
		// Sorting runs before autoSelectBucket so that the index it picks matches the final order
		// of buckets.
		if (buckets != null && buckets.size() > 0) {
			Collections.sort(buckets, new NameComparator(this));
		}
		autoSelectBucket();
	}




	/**
	 * Clears every bucket's selection flag and then sets only the one at position, which must be a
	 * valid index. Does nothing when there are no buckets.
	 */
	void selectBucket(int position) {
		if (buckets == null || buckets.size() <= 0) {
			return;
		}
		for (int i = 0; i < buckets.size(); i++) {
			FileItem item = (FileItem) buckets.get(i);
			item.setSelected(false);
		}
		FileItem item = (FileItem) buckets.get(position);
		item.setSelected(true);
		if (bucketAdapter != null && bucketList != null) {
			bucketAdapter.notifyDataSetChanged();
			bucketList.post(new ScrollToPositionRunnable(this, position));
		}
	}





	/**
	 * File.length returns 0 for a missing or empty file, so such paths are left out of imagePaths.
	 */
	private void addImagePath(Cursor cursor, int columnIndex) {
		File file = new File(cursor.getString(columnIndex));
		double fileSize = file.length();
		if (fileSize != 0) {
			imagePaths.add(cursor.getString(columnIndex));
		}
	}

	void loadImages(String bucketId) {

		Cursor cursor = parent.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
				new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID}, 
						"bucket_id=?", 
						new String[] { bucketId },
						"datetaken DESC");

		imagePaths = new ArrayList();
		if (cursor != null) {

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				addImagePath(cursor, dataColumn);
			}
			cursor.close();
		}

		emptyView.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);

		imageAdapter = new CheckableImageAdapter(this, parent.getContext(), imagePaths);

		imageGrid.setAdapter(imageAdapter);

		if (imagePaths != null && imagePaths.size() > 0) {

		} else {
			emptyView.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}


	/**
	 * Returns the raw row count for the bucket, or -1 when the query returns no cursor. Unlike
	 * loadImages, it does not skip zero-length files.
	 */
	private int countImages(String bucketId) {

		Cursor cursor = parent.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
				new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID}, 
						"bucket_id=?", 
						new String[] { bucketId },
						"datetaken DESC");

		if (cursor == null) {
			return -1;
		}

		int size = cursor.getCount();
		cursor.close();
		return size;
	}



	private void loadBuckets() {
		loaded = true;
		buckets = new ArrayList();
		Cursor cursor = parent.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
				new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID,
						MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
						MediaStore.Images.ImageColumns.BUCKET_ID}, 
						null, 
						null,
						"datetaken DESC ");


		HashSet bucketSet = new HashSet();

		if (cursor != null) {

			for (int i = 0; i < cursor.getCount(); i++) {

				FileItem bucket = new FileItem(this);
				cursor.moveToPosition(i);


				int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				int nameColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
				int bucketColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);

				String name = cursor.getString(nameColumn);

				bucket.setTitle(name);
				String imgPath = cursor.getString(dataColumn);
				bucket.setImagePath(imgPath);
				// This field holds the bucket id, not a file path. loadImages and countImages
				// query by it.
				bucket.path = cursor.getString(bucketColumn);

				// buckets are unique by display name
				if (!bucketSet.add(name)) {
					// Rows arrive newest first, so the first row seen for a name wins and that
					// bucket keeps its newest image path and its bucket id. Two folders with the
					// same name merge into one entry.
					continue;
				}
				buckets.add(bucket);

			}
			cursor.close();
		}


	}


	// Prefers the "camera" bucket, otherwise the bucket with the most images.
	private void autoSelectBucket() {

		int selected = -1;
		if (buckets != null) {
			int most = 0;
			int mostIdx = -1;

			for (int i = 0; i < buckets.size(); i++) {
				String name = ((FileItem) buckets.get(i)).getTitle();
				// The match ignores case and ends the loop at once, so buckets after it are never
				// counted.
				if ("camera".equalsIgnoreCase(name)) {
					selected = i;
					break;
				} else {
					int count = countImages(((FileItem) buckets.get(i)).path); 
					// Example with no camera bucket: counts A=3, B=7, C=7 give mostIdx 1, because
					// the strict > keeps the first of equal counts. A count of 0 or -1 never beats
					// the starting 0, so if every bucket is empty nothing is selected.
					if (count > most) {
						most = count;
						mostIdx = i;
					}
				}
			}
			if (selected == -1) {
				selected = mostIdx;
			}
		}

		if (selected != -1 && bucketList != null) {
			selectBucket(selected);
			loadImages(((FileItem) buckets.get(selected)).path);
			bucketList.post(new ScrollPositionRunnable(this, selected));
		}


	}




	public void clear() {
		if (selectedItems != null) {
			selectedItems.clear();
		}
		if (container != null) {
			container.removeAllViews();
		}
	}


}
