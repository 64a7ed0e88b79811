/*
 * Tests the saved-creations list PCPE_ACT_78, the viewer PCPE_ACT_65 and its zoomable image view
 * PCPE_ACT_77. creation() writes a 40x20 blue PNG into DCIM/<app name> on external storage, which
 * is the folder the list is expected to show. viewer() opens the viewer on a file through the
 * imgPath extra, the same extra a tap in the list must send. The touch test builds raw
 * multi-pointer events with touch() and reads the image matrix through values().
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.magicphoto.effects.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    public static File creation(String name) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        return PickerAndShareTest.writePng(new File(folder, name), 40, 20);
    }

    static PCPE_ACT_65 viewer(File file) {
        return Robolectric.buildActivity(PCPE_ACT_65.class, new Intent().putExtra("imgPath", file.getAbsolutePath())).setup().get();
    }

    @Test
    public void listShowsTheSavedPicturesAndATapOpensTheViewerOnThatFile() throws IOException {
        File first = creation("one.png");
        creation("two.png");
        // A non-image file in the same folder must be left out, so the expected count below is 2,
        // not 3.
        new File(first.getParentFile(), "notes.txt").createNewFile();

        PCPE_ACT_78 list = Robolectric.buildActivity(PCPE_ACT_78.class).setup().get();
        GridView grid = list.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The test does not fix the list's order, so it looks up one.png's position in
        // list.creations before clicking.
        int position = list.creations.get(0).getPath().equals(first.getAbsolutePath()) ? 0 : 1;
        // Even with a null view, performItemClick still calls the grid's item-click listener for
        // that position.
        grid.performItemClick(null, position, 0);

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(PCPE_ACT_65.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), opened.getStringExtra("imgPath"));
        PCPE_ACT_65 viewer = Robolectric.buildActivity(PCPE_ACT_65.class, opened).setup().get();
        // A width of 40 shows that the viewer decoded the tapped file.
        assertEquals(40, ((BitmapDrawable) ((PCPE_ACT_77) viewer.findViewById(R.id.viewer_img)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void deleteAsksFirstNoKeepsTheFileAndYesRemovesItAndClosesTheViewer() throws IOException {
        File file = creation("gone.png");
        PCPE_ACT_65 viewer = viewer(file);

        viewer.findViewById(R.id.viewer_btn_delete).performClick();
        // Each press of delete opens a new dialog, which is why getLatestDialog is read again
        // before pressing yes.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_no).performClick();
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.viewer_btn_delete).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes).performClick();
        assertFalse(file.exists());
        assertTrue(viewer.isFinishing());
    }

    private static MotionEvent touch(int action, float... xy) {
        // One pointer per x,y pair, with ids 0, 1 and so on: touch(ACTION_MOVE, 20, cy, 300, cy)
        // gives two pointers. A trailing odd value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] values(PCPE_ACT_77 view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void pinchZoomsTheFittedPictureAndADragPansItWithinItsEdges() throws IOException {
        PCPE_ACT_77 view = viewer(creation("zoom.png")).findViewById(R.id.viewer_img);
        // MSCALE_X is the fit scale; since the picture is 40 pixels wide, it must fill the view's
        // width, so a 480-wide view needs a scale of 12.
        float fitted = values(view)[Matrix.MSCALE_X];
        assertEquals(view.getWidth(), 40 * fitted, 0.5f);
        float cy = view.getHeight() / 2f;

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 70, cy));
        // The second finger goes down 180 pixels from the first, and the moves widen the gap to
        // 280 and then 440; the test asks only that the zoom exceed 1.5.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 70, cy, 250, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, cy, 300, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -60, cy, 380, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -60, cy, 380, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -60, cy));
        assertTrue(view.currentZoom > 1.5f);
        // The matrix scale must equal the fit scale times currentZoom, so currentZoom counts from
        // the fitted size.
        assertEquals(fitted * view.currentZoom, values(view)[Matrix.MSCALE_X], 0.001f);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, cy));
        // A 5000-pixel drag to the right overshoots, and the picture's left edge must stop at the
        // view's left edge, a translation of 0.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 + 5000, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100 + 5000, cy));
        assertEquals(0f, values(view)[Matrix.MTRANS_X], 0.001f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5000, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, cy));
        // A drag to the left stops at the right edge: the translation is the view width minus
        // getImageWidth, which is negative once the picture is zoomed past the view, for example
        // 480 - 1200 = -720.
        assertEquals(view.getWidth() - view.getImageWidth(), values(view)[Matrix.MTRANS_X], 0.5f);
    }
}
