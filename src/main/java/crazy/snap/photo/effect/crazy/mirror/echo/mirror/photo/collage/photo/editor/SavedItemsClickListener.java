/*
 * After the storage check passes, chooses which screen to open by looking at the app's folder
 * under DCIM. PCPE_ACT_78 opens when that folder exists and has at least one entry. PCPE_ACT_73
 * opens when the folder is missing or empty. The folder path is external storage, then DCIM, then
 * the app_name string.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_73;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_78;

import java.io.File;

class SavedItemsClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;

    SavedItemsClickListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // A false check leaves the click with no effect and no toast.
            if (this.activity.checkStoragePermission()) {
                // With external storage at /storage/emulated/0 and app_name Foo, the path is
                // /storage/emulated/0/DCIM/Foo/.
                File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/");
                if (file.exists()) {
                    // Any entry counts, whether a file or a subfolder, so one leftover subfolder
                    // is enough to open PCPE_ACT_78.
                    if (file.listFiles().length > 0) {
                        Intent intent = new Intent(this.activity, PCPE_ACT_78.class);
                        this.activity.startActivity(intent);
                        // showAd runs after each successful start, on all three paths.
                        this.activity.showAd();
                        // Each branch returns after starting its screen, so only one screen opens
                        // per click.
                        return;
                    }
                    Intent intent = new Intent(this.activity, PCPE_ACT_73.class);
                    this.activity.startActivity(intent);
                    this.activity.showAd();
                    return;
                }
                Intent intent = new Intent(this.activity, PCPE_ACT_73.class);
                this.activity.startActivity(intent);
                this.activity.showAd();
            }
        } catch (Exception e) {
            // Any failure shows this toast, including listFiles() returning null and startActivity
            // throwing.
            Toast.makeText(this.activity.getApplicationContext(), "Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
