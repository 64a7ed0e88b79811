/*
 * Checks that FileGridAdapter builds a grid cell from an ImageItem. The title is in the text view
 * as soon as getView returns, but the picture file reaches the thumbnail only later, so the test
 * polls the main looper until a bitmap of the file's height appears or ten seconds pass.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.magicphoto.effects.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailGridTest {
    @Test
    public void gridCellShowsTitleAndLoadsThumbnailThroughImageLoader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AdManager);
        File file = new File(app.getCacheDir(), "red.png");
        // A solid red 40x30 PNG in the cache dir; its height of 30 later tells the loaded
        // thumbnail apart from any other drawable shown first.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem("red", file.getAbsolutePath()));

        // A null convertView makes the adapter build a fresh cell; the FrameLayout only serves as
        // its parent.
        View cell = new FileGridAdapter(app, 0, items).getView(0, null, new FrameLayout(app));

        assertEquals("red", ((TextView) cell.findViewById(R.id.pcpe_txt_grid_item)).getText().toString());
        ImageView thumbnail = cell.findViewById(R.id.pcpe_img_grid);
        Bitmap shown = null;
        // Each pass runs pending main-looper work, checks the drawable, then sleeps 50 ms in the
        // update clause; after the timeout shown stays null, so the final check throws
        // NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; shown == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = thumbnail.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getHeight() == 30) {
                shown = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        // (20,15) is the centre of the 40x30 picture, so any decoded copy must read pure red
        // there.
        assertEquals(Color.RED, shown.getPixel(20, 15));
    }
}
