/*
 * Crops a bitmap to its non-transparent content and saves it in the background. On success it
 * opens ShareActivity and ends editing in PCPE_ACT_1_13. onPreExecute shows progressDialog.
 * doInBackground crops the bitmap, sets AppConfig.fileName, calls saveBitmap and stores the
 * outcome in saved. onPostExecute reads saved to choose between the success and failure paths.
 * Width and height are captured at construction, so a source with zero width or height skips all
 * work and is reported as a failure.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.magicphoto.effects.R;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.LoadingDialog;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask {

    final PCPE_ACT_1_13 activity;
    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;
    /**
     * Written on the background thread and read in onPostExecute. It starts as false, so a skipped
     * save counts as a failure.
     */
    private boolean saved;

    public SaveImageTask(PCPE_ACT_1_13 parent, Context context, Bitmap source)
    {
        activity = parent;
        this.context = context;
        // source must not be null. A null source throws here, before the task can run.
        width = source.getWidth();
        height = source.getHeight();
        bitmap = source;
    }

    // Trims the fully transparent border around the image.
    private Bitmap cropTransparentEdges(Bitmap source)
    {
        // The bounds start inverted, with min at the image size and max at 0, so the first content
        // pixel sets all four bounds.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        for(int x = 0; x < source.getWidth(); x++)
        {
            for(int y = 0; y < source.getHeight(); y++)
            {
                // Only a pixel value of exactly 0 is skipped. A fully transparent pixel with
                // non-zero colour channels still counts as content.
                if(source.getPixel(x, y) == 0)
                {
                    continue;
                }
                if(minY > y)
                {
                    // For example, content pixels only at y 5 and y 20 give minY 5 and maxY 20,
                    // which is a crop height of 16.
                    minY = y;
                }
                if(maxY < y)
                {
                    maxY = y;
                }
                if(minX > x)
                {
                    minX = x;
                }
                if(maxX < x)
                {
                    maxX = x;
                }
            }
        }

        // Example: content found at x 10 to 50 gives a crop width of 41.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        Bitmap cropped = source;
        // If nothing is found, the width is not positive and the source comes back uncropped.
        if(cropWidth > 0)
        {
            if(cropHeight > 0)
                cropped = Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight);
        }
        return cropped;
    }

    protected Void saveInBackground(Void params[])
    {
        if(width != 0 && height != 0)
        {
            bitmap = cropTransparentEdges(bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, stored
            // in the static AppConfig.fileName before saveBitmap is called. Two saves in the same
            // millisecond get the same name.
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // saveBitmap is called with an empty string and 100, and its boolean result is kept in
            // saved for onPostExecute.
            saved = activity.saveBitmap("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result)
    {
        // progressDialog is a shared activity field, so this dismisses whichever dialog was
        // assigned to it most recently.
        if(activity.progressDialog != null)
            activity.progressDialog.dismiss();
        if(saved)
        {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppConfig.shareMode and the sharecollage entry on screenshotEditor are both set to 2
            // before ShareActivity starts.
            AppConfig.shareMode = 2;
            activity.screenshotEditor.putInt("sharecollage", 2);
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            // finishEditing is called only on the success path, after the share screen has been
            // started.
            activity.finishEditing();
        } else
        {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // The base AsyncTask onPostExecute does nothing, so this call has no further effect.
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        return saveInBackground((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onSaveFinished((Void)result);
    }

    @Override
    protected void onPreExecute()
    {
        activity.progressDialog = new LoadingDialog(activity);
        activity.progressDialog.setMessage("Saving...");
        activity.progressDialog.show();
        super.onPreExecute();
    }
}
