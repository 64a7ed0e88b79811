/*
 * Sends the image at AdManager.savedFilePath to one target package through a SEND intent, wrapping
 * the file in a FileProvider content URI. The authority is the package name plus .fileprovider.
 * Any exception along the way, such as a null path or no app installed for the target package,
 * ends in a centred retry toast.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.magicphoto.effects.R;

import java.io.File;

class ShareWhatsAppClickListener implements android.view.View.OnClickListener {

    final PCPE_ACT_1_14 activity;

    ShareWhatsAppClickListener(PCPE_ACT_1_14 parent) {
        activity = parent;
    }

    public void onClick(View view) {
        String strUri;

        try {
            String savedImagePath = AdManager.savedFilePath;
            String appPackageName = activity.getPackageName();
            // This authority must match the provider declared for the app, and the file must lie
            // under one of that provider's configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException, which the catch turns into the toast.
            String authority = appPackageName + ".fileprovider";
            File imagePath = new File(savedImagePath);
            strUri = imagePath.getAbsolutePath();
            Uri uri = FileProvider.getUriForFile(activity, authority, imagePath);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/*");
            if (strUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setPackage("com.whatsapp");
                // Below N, a caption with the app name and store link is added as EXTRA_TEXT. From
                // N on, only the image is sent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(Intent.EXTRA_TEXT, " Created By : " + activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                }
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Toast toast = Toast.makeText(activity, "Please try again...", Toast.LENGTH_LONG);
            // Gravity moves the toast to the centre, and its default offsets are halved.
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        return;
    }
}
