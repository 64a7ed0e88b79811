/*
 * Saves an edited bitmap as a PNG file in the background, then reports the result on the UI
 * thread. onPreExecute builds a LoadingDialog, and processInBackground trims transparent borders
 * and writes the file through saveBitmap. onSaveFinished then dismisses the dialog, shows a toast
 * and, on success, opens ShareActivity. doInBackground and onPostExecute only forward to the typed
 * methods. The file name travels through the static AppConfig.fileName, which is set before
 * saveBitmap reads it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.LoadingDialog;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask {
    final PCPE_ACT_42 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progressHelper;
    /**
     * Stays false unless saveBitmap succeeds, which makes onSaveFinished show the failure toast.
     */
    private boolean saved;
    private int width;

    public SaveBitmapTask(PCPE_ACT_42 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // These dimensions are read before trimming and serve only the zero-size check in
        // processInBackground.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Reuses width and height as the smallest x and y of any pixel not equal to 0, and maxX and
     * maxY as the largest, scanning every pixel with getPixel. Example: a 100 by 80 bitmap whose
     * content spans x 10 to 59 and y 5 to 44 is cropped at (10, 5) to 50 by 40.
     */
    private Bitmap trimTransparentEdges(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (height > y) {
                        height = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (width > x) {
                        width = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int cropWidth = maxX - width + 1;
        int cropHeight = maxY - height + 1;
        // A fully transparent bitmap comes back uncropped.
        if (cropWidth <= 0 || cropHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, width, height, cropWidth, cropHeight);
    }

    protected Void processInBackground(Void... voids) {
        // A zero-width or zero-height bitmap is skipped, so saved stays false.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparentEdges(this.bitmap);
            // The name is the app name, an underscore and the current epoch millis. saveBitmap
            // reads it back from AppConfig.fileName.
            AppConfig.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    /**
     * Runs on the UI thread through onPostExecute. On success it sets shareMode to 2 and opens
     * ShareActivity before notifying the editor activity.
     */
    protected void onSaveFinished(Void result) {
        if (this.progressHelper != null) {
            this.progressHelper.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.shareMode = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.activity.onImageSaved();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Writes to the DCIM folder named after the app as fileName.png, then asks the media scanner
     * to list it. It returns false when the file cannot be opened or written.
     */
    public boolean saveBitmap(String name, int quality, Bitmap bitmap) {
        // The directory is DCIM plus the app name under external storage, created with its parents
        // if missing.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/");
        boolean success = true;
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            file = new File(file, AppConfig.fileName + ".png");
            // The scan intent points at the final file path and is broadcast only after the stream
            // is closed, so the scanner sees the complete PNG.
            intent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            // Compresses into memory first, then writes the bytes to the file in one call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.close();
            this.activity.sendBroadcast(intent);
            return success;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return processInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created before doInBackground runs and is dismissed in onSaveFinished when
        // not null.
        this.progressHelper = new LoadingDialog(this.activity);
        super.onPreExecute();
    }
}
