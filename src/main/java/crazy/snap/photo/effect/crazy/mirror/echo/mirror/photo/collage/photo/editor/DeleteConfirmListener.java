/*
 * Deletes the file at AdManager.savedFilePath when the user confirms, tells the media system the
 * storage changed, shows a toast and closes the viewer activity. Which broadcast is sent depends
 * on the API level.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
                final DeleteClickListener parent;

                DeleteConfirmListener(DeleteClickListener deleteListener) {
                        parent = deleteListener;
                }

                @SuppressLint("InlinedApi")
				public void onClick(DialogInterface dialog, int which) {
                        // A null savedFilePath throws in the File constructor. The catch absorbs
                        // it, and then neither finish nor cancel runs.
                        try {
                                File s = new File(
                                        AdManager.savedFilePath);
                                // Only an existing regular file is deleted and announced. For any
                                // other path, the code skips to finishing the activity.
                                if (s.isFile()) {
                                        s.delete();

                                        // The two API checks are complementary, so exactly one
                                        // broadcast is sent. Above JELLY_BEAN_MR2 means KITKAT or
                                        // later, which gets a scan of the single file. Below
                                        // KITKAT gets the mounted broadcast for the whole external
                                        // storage.
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2){
                                                Intent mediaScanIntent = new Intent(
                                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                                                Uri contentUri = Uri.fromFile(new File(
                                                        AdManager.savedFilePath));
                                                mediaScanIntent.setData(contentUri);
                                                parent.activity
                                                        .sendBroadcast(mediaScanIntent);
                                        }

                                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                                        {
                                                parent.activity.sendBroadcast(new Intent(
                                                        Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                                                        + Environment
                                                        .getExternalStorageDirectory())));
                                        }


                                        Toast.makeText(parent.activity,
                                                "Creation deleted.", Toast.LENGTH_SHORT)
                                                .show();
                                }
                                // finish runs before cancel, and an exception anywhere above skips
                                // both.
                                parent.activity.finish();
                                dialog.cancel();
                        } catch (Exception e) {
                        }
                }
}
