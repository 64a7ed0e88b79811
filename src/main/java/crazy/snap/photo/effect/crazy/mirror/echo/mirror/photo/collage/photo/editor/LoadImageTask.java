/*
 * Runs filterEffect.apply on sourceBitmap in the background and shows the result in resultView,
 * with a loading dialog in between. onPreExecute creates and shows progressDialog, doInBackground
 * writes resultBitmap, and onPostExecute dismisses the dialog and then sets the image.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.os.AsyncTask;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.LoadingDialog;

class  LoadImageTask extends AsyncTask {

    final PCPE_ACT_1_13 activity;

    LoadImageTask(PCPE_ACT_1_13 parent) {
        activity = parent;
    }

    protected Void loadInBackground(Void params[])
    {
        // The string "0" is passed to apply as the effect argument. The result goes into the
        // shared activity field rather than being returned.
        activity.resultBitmap = activity.filterEffect.apply(activity.sourceBitmap, "0");
        return null;
    }

    protected void onLoadFinished(Void result)
    {
        // Dismissal depends on onPreExecute having set progressDialog during this run.
        activity.progressDialog.dismiss();
        activity.resultView.setImageBitmap(activity.resultBitmap);
        activity.resultView.invalidate();
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        return loadInBackground((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onLoadFinished((Void)result);
    }

    @Override
    protected void onPreExecute()
    {
        activity.progressDialog = new LoadingDialog(activity);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.show();
    }
}
