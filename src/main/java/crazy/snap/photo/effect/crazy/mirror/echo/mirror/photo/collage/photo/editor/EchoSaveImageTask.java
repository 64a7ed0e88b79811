/*
 * Saves a bitmap as a PNG on a worker thread while a modal progress dialog shows, then reports the
 * outcome on the UI thread. onPreExecute puts the dialog on PCPE_ACT_41, and doInBackground crops
 * away fully transparent borders, names the file and writes it through saveBitmap. onPostExecute
 * dismisses the dialog and, on success, sets AppConfig.shareMode and opens ShareActivity. The file
 * name passes through the static AppConfig.fileName instead of a parameter.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Saves a bitmap as PNG under DCIM/<app name>/ on a background thread. On success it opens
 * ShareActivity, and the progress dialog lives on the activity.
 */
public class EchoSaveImageTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	/**
	 * width and height are taken from the bitmap at construction; runSave tests these values, not
	 * the cropped result.
	 */
	private int width;
	private int height;
	/**
	 * saved is written on the worker thread and read in onSaved on the UI thread; AsyncTask runs
	 * onPostExecute only after doInBackground has finished.
	 */
	private boolean saved;
	private Bitmap bitmap;
	final PCPE_ACT_41 activity;

	public EchoSaveImageTask(PCPE_ACT_41 activity,Context context, Bitmap bitmap) {
		this.activity=activity;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	// crops the bitmap to the bounding box of its non-zero pixels
	private Bitmap cropTransparent(Bitmap sourceBitmap) {
		// Bounds start inverted so the first non-zero pixel sets them. Pixels spanning x 10 to 20
		// give a cropWidth of 11.
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = 0;
		int maxY = 0;
		// Each pixel is read with getPixel, so a 1000x1000 bitmap takes a million calls.
		for (int x = 0; x < sourceBitmap.getWidth(); x++) {
			for (int y = 0; y < sourceBitmap.getHeight(); y++) {
				// Only a pixel value of exactly 0, fully transparent, counts as empty.
				if (sourceBitmap.getPixel(x, y) != 0) {
					if (minY > y)
						minY = y;
					maxY = maxY < y ? y : maxY;
					if (minX > x)
						minX = x;
					if (maxX < x)
						maxX = x;
				}
			}
		}
		// With no non-zero pixel, minX stays at the width and maxX at 0, so a 200-wide bitmap
		// gives 0 - 200 + 1 = -199 and the test below fails.
		int cropWidth = maxX - minX + 1;
		int cropHeight = maxY - minY + 1;
		// With no qualifying pixel the bitmap is returned uncropped.
		return cropWidth > 0 && cropHeight > 0
		        ? Bitmap.createBitmap(sourceBitmap, minX, minY, cropWidth, cropHeight)
		        : sourceBitmap;
	}

	protected Void runSave(Void... params) {
		// A zero-sized bitmap is skipped and saved stays false, so onSaved reports failure.
		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The name is the app name, an underscore and the current milliseconds. It is static
			// because saveBitmap reads it from there.
			AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

			saved = saveBitmap("", 100, bitmap);
		}
		return null;
	}

	protected void onSaved(Void params) {

		// The dialog is dismissed before either outcome, so it never outlives the task.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();

			// Set before startActivity so that ShareActivity already finds mode 2 when it starts.
			AppConfig.shareMode = 2;
			Intent intent = new Intent(context, ShareActivity.class);
			context.startActivity(intent);

			activity.showAdOrProceed();
		}

		else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		super.onPostExecute(params);
	}

	/**
	 * Returns false when the file cannot be opened or written.
	 */
	public boolean saveBitmap(String path, int quality, Bitmap bitmap) {
		boolean status = true;
		// The folder is always external storage, then DCIM, then the app name, and it is rebuilt
		// on every call.
		String dirPath = Environment.getExternalStorageDirectory().toString()
		        + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name)
				+ "/";

		FileOutputStream fos;
		ByteArrayOutputStream baos = null;

		try {

			File dir = new File(dirPath);
			if (!dir.exists()) {
				// The result of mkdirs is not checked. If the folder still does not exist,
				// createNewFile throws an IOException, and status becomes false.
				dir.mkdirs();
			}

			baos = new ByteArrayOutputStream();

			Intent mediaScanIntent = new Intent(
			        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(dirPath, AppConfig.fileName
			        + ".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);

			f.createNewFile();

			fos = new FileOutputStream(f, true);

			// The whole PNG is built in memory before writing. PNG is lossless, so the quality
			// value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			fos.write(baos.toByteArray());
			fos.close();
			// The scan broadcast goes out only after the stream is closed, so the media scanner
			// sees the complete file. On an exception it is never sent.
			activity.sendBroadcast(mediaScanIntent);

		} catch (IOException e) {

			// Only IOException is caught; any other exception escapes into doInBackground.
			status = false;
			e.printStackTrace();
		}

		return status;
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity so that onSaved can dismiss it.
		activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Saving Image");
		activity.progressDialog.setMessage("Please Wait...");

		activity.progressDialog.setIndeterminate(false);
		// The dialog cannot be cancelled, so the user waits on it until onSaved dismisses it.
		activity.progressDialog.setCancelable(false);

		activity.progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// This runs on the worker thread, so runSave must not touch views; everything visible is
		// done in onSaved.
		return runSave(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the UI thread, which is why the Toasts and startActivity are in onSaved.
		onSaved(result);
	}
}
