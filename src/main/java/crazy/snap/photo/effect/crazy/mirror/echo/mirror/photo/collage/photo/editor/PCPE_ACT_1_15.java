/*
 * Lists the PNG files of DCIM/<app name> on external storage in a grid, each as an ImageItem made
 * of its name and absolute path. The list is rebuilt on every resume, and a tap goes to
 * ImageItemClickListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.magicphoto.effects.R;

import java.io.File;
import java.util.ArrayList;

/** A grid of the saved PNGs of DCIM/app_name; a tap opens one in PCPE_ACT_1_12. */
public class PCPE_ACT_1_15 extends Activity {
    /**
     * Refilled by onResume, and the same list object is handed to each new adapter.
     */
    ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_creations);
        ((GridView) findViewById(R.id.creation_grid)).setOnItemClickListener(new ImageItemClickListener(this));
    }

    /** Lists the pictures again, as one may have been deleted in the viewer. */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that a second resume does not append every file twice.
        imageItems.clear();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name)).listFiles(new PngFilenameFilter(this));
        // listFiles gives null when the folder is missing or unreadable, and that case is treated
        // as no files.
        for (File file : files == null ? new File[0] : files) {
            imageItems.add(new ImageItem(file.getName(), file.getAbsolutePath()));
        }
        ((GridView) findViewById(R.id.creation_grid)).setAdapter(new FileGridAdapter(this, R.layout.pcpe_file_12, imageItems));
    }
}
