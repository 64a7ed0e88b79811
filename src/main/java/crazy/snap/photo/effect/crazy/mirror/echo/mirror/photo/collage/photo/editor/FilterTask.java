/*
 * Applies one GPUImage filter to the adapter's source bitmap off the main thread and hands the
 * result back to the adapter's receiver. onPreExecute shows the shared progress view.
 * doInBackground picks a filter by the position string passed to execute. onPostExecute shows the
 * bitmap, hides the progress view and sets the adapter's enabled flag back to true.
 * MirrorClickListener clears that flag before it starts the task, so clicks made while the task
 * runs start no second task.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.magicphoto.effects.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;

class FilterTask extends AsyncTask {
   /**
    * Written on the background thread by applyFilter and then returned as its result.
    */
   private Bitmap resultBitmap = null;
   final MirrorAdapter owner;

   FilterTask(MirrorAdapter adapter) { owner = adapter; }

   // params[0] is the position of the chosen mirror effect
   protected Bitmap applyFilter(String... params) {
      // A fresh GPUImage is made for each run, bound to the adapter's activity as its context.
      GPUImage gpuImage = new GPUImage(owner.activity);
      // Positions are compared as strings: for example, position 3 arrives as "3" and selects the
      // fourth branch, which renders owner.sourceBitmap through its filter.
      if (params[0].equals("0")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ar());
         // getBitmapWithFilterApplied renders the source through the current filter and returns
         // the result as a bitmap.
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("1")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.k());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("2")) {
         jp.co.cyberagent.android.gpuimage.m filter = new jp.co.cyberagent.android.gpuimage.m();
         gpuImage.setFilter(filter);
         // Branches 2, 4 and 13 follow the same order: setFilter, then adjust through
         // FilterHolder, then requestRender(), then render.
         new FilterHolder(filter).adjust(75);
         gpuImage.requestRender();
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("3")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.aj());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("4")) {
         // Uses the same filter class as branch 3, but adjusted to 77 before rendering.
         jp.co.cyberagent.android.gpuimage.aj filter = new jp.co.cyberagent.android.gpuimage.aj();
         gpuImage.setFilter(filter);
         new FilterHolder(filter).adjust(77);
         gpuImage.requestRender();
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("5")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ac());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("6")) {
         // Branches 6, 8 and 9 use named library filters at their default settings.
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("7")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ag());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("8")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageHueFilter());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("9")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("10")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.q());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("11")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.as());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("12")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ap());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("13")) {
         jp.co.cyberagent.android.gpuimage.at filter = new jp.co.cyberagent.android.gpuimage.at();
         gpuImage.setFilter(filter);
         // Adjusted to 25, against 75 in branch 2 and 77 in branch 4.
         new FilterHolder(filter).adjust(25);
         gpuImage.requestRender();
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("14")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bh());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("15")) {
         jp.co.cyberagent.android.gpuimage.an filter = new jp.co.cyberagent.android.gpuimage.an();
         // This filter is given a second bitmap, decoded from a drawable resource, before it is
         // set, unlike every other branch.
         filter.a(BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.pcpe_file_gpu));
         gpuImage.setFilter(filter);
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("16")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.i());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("17")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.o());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("18")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ak());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("19")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bc());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("20")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bk());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("21")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bd());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("22")) {
         // Uses the same filter class as branch 3, again with no adjustment.
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.aj());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("23")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.al());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      } else if (params[0].equals("24")) {
         gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.s());
         resultBitmap = gpuImage.getBitmapWithFilterApplied(owner.sourceBitmap);
      }
      // Stays null when params[0] matches no branch, and null is then passed to showBitmap.
      return resultBitmap;
   }

   protected void showResult(Bitmap bitmap) {
      // Runs on the main thread; filterCallback has already been set by MirrorClickListener before
      // the task was started.
      owner.filterCallback.showBitmap(bitmap);
      PCPE_ACT_42.progressView.setVisibility(View.GONE);
      // Clicks are re-enabled only after the result is shown, so a click made during rendering is
      // dropped rather than queued.
      owner.enabled = true;
   }

   @Override
   protected Object doInBackground(Object... params) {
      // execute is given a String array, so this cast holds; any other array type would throw
      // ClassCastException.
      return applyFilter((String[])params);
   }

   @Override
   protected void onPostExecute(Object result) {
      showResult((Bitmap)result);
   }

   @Override
   protected void onPreExecute() { PCPE_ACT_42.progressView.setVisibility(View.VISIBLE); }
}
