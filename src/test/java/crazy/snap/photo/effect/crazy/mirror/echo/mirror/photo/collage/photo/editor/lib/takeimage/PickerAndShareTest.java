/*
 * Runs the pickers PCPE_ACT_68 and PCPE_EFFECT_4 and the share screen against FakeMediaStore,
 * registered under the authority "media" that MediaStore content URIs use. setUp clears the fake's
 * static lists before each test, so a picker sees only the rows that test adds. writePng makes the
 * blue files those rows point to. pickFirst opens a picker, expects the grid to be visible, clicks
 * the first cell and expects RESULT_OK. The share test sets static AppConfig fields before the
 * activity starts.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.fensalix.photopicker.PCPE_EFFECT_4;
import com.magicphoto.effects.R;
import com.pcpe.adsnetwork.AdsConfig;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerAndShareTest {
    /**
     * The device's media store: one row per picture the test lists, all in bucket "b1", named
     * "Pictures" unless bucketNames gives the row another name.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * These lists are static because setupContentProvider creates the provider instance
         * itself, so tests fill them from outside.
         */
        static final List<String> paths = new ArrayList<>();
        /**
         * Matched by position: the n-th row takes the n-th name, and a null entry gives that row a
         * null bucket name.
         */
        static final List<String> bucketNames = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, selection, args and order are ignored: every query returns all the paths in
            // insertion order, with exactly the columns requested.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                List<Object> row = new ArrayList<>();
                // getCount() is the number of rows added so far, which is this row's index; with
                // bucketNames [null] and two paths, row 0 gets null and row 1 gets "Pictures".
                String name = cursor.getCount() < bucketNames.size() ? bucketNames.get(cursor.getCount()) : "Pictures";
                for (String column : projection) {
                    // DATA gets the path, the bucket name column gets the name, BUCKET_ID always
                    // gets "b1", and any other column gets 1, so every row falls into one bucket
                    // whatever its name.
                    row.add(column.equals(MediaStore.Images.Media.DATA) ? path
                            : column.equals(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME) ? name
                            : column.equals(MediaStore.Images.ImageColumns.BUCKET_ID) ? "b1" : 1);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        FakeMediaStore.paths.clear();
        FakeMediaStore.bucketNames.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    static File writePng(File file, int width, int height) throws IOException {
        // Creates missing folders, such as DCIM/<app name>, before writing the solid blue PNG.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Activity pickFirst(Class<? extends Activity> picker, Intent intent) {
        // setClass replaces any component on the intent but keeps its extras, such as cropDialog.
        Activity activity = Robolectric.buildActivity(picker, intent.setClass(RuntimeEnvironment.getApplication(), picker)).setup().get();
        GridView grid = activity.findViewById(R.id.grid_gallery);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The clicked view is taken from the adapter for position 0, as a real tap would pass it.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    @Test
    public void eachPickerReturnsThePickedPathUnderItsOwnKey() throws IOException {
        File picture = writePng(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png"), 30, 20);
        FakeMediaStore.paths.add(picture.getAbsolutePath());

        Activity lib = pickFirst(PCPE_ACT_68.class, new Intent());
        assertEquals(picture.getAbsolutePath(), shadowOf(lib).getResultIntent().getStringExtra("path"));
        Activity snap = pickFirst(PCPE_EFFECT_4.class, new Intent());
        // The same file comes back under "path" from PCPE_ACT_68 and under "snappath" from
        // PCPE_EFFECT_4.
        assertEquals(picture.getAbsolutePath(), shadowOf(snap).getResultIntent().getStringExtra("snappath"));
    }

    @Test
    public void cropModePickAlsoHandsOverThePicture() throws IOException {
        File picture = writePng(new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.png"), 30, 20);
        FakeMediaStore.paths.add(picture.getAbsolutePath());
        // Cleared first, so that a bitmap left by an earlier test cannot make this one pass.
        AppConfig.croppedBitmap = null;

        pickFirst(PCPE_ACT_68.class, new Intent().putExtra("cropDialog", true));

        // In crop mode the pick must also decode the file into AppConfig.croppedBitmap: 30 pixels
        // wide and blue, as written.
        assertEquals(30, AppConfig.croppedBitmap.getWidth());
        assertEquals(Color.BLUE, AppConfig.croppedBitmap.getPixel(5, 5));
    }

    @Test
    public void aPictureInABucketWithNoNameIsListed() throws IOException {
        File picture = writePng(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png"), 30, 20);
        FakeMediaStore.paths.add(picture.getAbsolutePath());
        FakeMediaStore.paths.add(picture.getAbsolutePath());
        // Two rows for one file; the first has a null bucket name and the second has "Pictures",
        // and the picker must still show the grid and return a pick.
        FakeMediaStore.bucketNames.add(null);

        pickFirst(PCPE_ACT_68.class, new Intent());
    }

    @Test
    public void aBucketWhoseFilesAreGoneShowsTheNoImagesText() {
        // A row whose file was never written: the picker must show the no-images text and make the
        // grid INVISIBLE rather than GONE.
        FakeMediaStore.paths.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getAbsolutePath());

        Activity activity = Robolectric.buildActivity(PCPE_ACT_68.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_gallery).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.grid_gallery).getVisibility());
    }

    @Test
    public void shareScreenShowsTheSavedPictureAndSendsItsFile() throws IOException {
        AppConfig.folderName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        AppConfig.fileName = "saved_1";
        AppConfig.shareMode = 2;
        // The share screen locates its picture from AppConfig.folderName and fileName as
        // DCIM/<folder>/<name>.png, so the file is written at exactly that path.
        File saved = writePng(new File(Environment.getExternalStorageDirectory(), "DCIM/" + AppConfig.folderName + "/saved_1.png"), 24, 16);

        Activity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageView shown = activity.findViewById(R.id.share_img);
        assertEquals(24, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.share_btn_share).performClick();
        // The started intent carries the actual ACTION_SEND under EXTRA_INTENT, and it is
        // unwrapped here.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(saved.getAbsolutePath(), stream.getPath());
        // Reading the URI back through the content resolver must give the 24x16 picture.
        Bitmap sent = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertNotNull(sent);
        assertEquals(16, sent.getHeight());

        activity.findViewById(R.id.share_btn_more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More opens AdsConfig.moreAppsLink with ACTION_VIEW, and rate opens the market page for
        // the app's package.
        assertEquals(AdsConfig.moreAppsLink, more.getDataString());
        activity.findViewById(R.id.share_btn_rate).performClick();
        assertEquals("market://details?id=com.magicphoto.effects", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
