/*
 * Robolectric tests for the crop screen PCPE_ACT_4, the echo screen PCPE_ACT_41 and the eraser
 * PCPE_ACT_34. Helpers build a two-colour picture, feed one- and two-finger MotionEvents, and
 * trace a closed square so that Done cuts it out and starts the echo screen. Most tests begin from
 * that echo screen. Static fields such as PCPE_ACT_28.selectedBitmap, AppConfig.folderName and
 * AppConfig.croppedBitmap are set directly before the screens that use them run.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_68;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EchoTest {
    /** 300 x 300, red on the left half and blue on the right. */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Fills everything blue first, so only columns 0 to 149 need painting red; column 150 is
        // the first blue one.
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 150; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        // Dispatching goes through the view's own touch handling, including any touch listener set
        // on it.
        view.dispatchTouchEvent(oneFinger(action, x, y));
    }

    /** Runs the main looper until done holds, as background work finishes; ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // On timeout it returns without failing, so the next assertion is the one that reports the
        // problem.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable type fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static PCPE_ACT_4 crop(Bitmap picture) {
        // Both statics are set before the activity is built, so they are in place during setup.
        PCPE_ACT_28.selectedBitmap = picture;
        // whenTheCutCannotBeWrittenDoneStaysOnTheCropScreen builds its blocking path from this
        // folder name.
        AppConfig.folderName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        return Robolectric.buildActivity(PCPE_ACT_4.class).setup().get();
    }

    /** Traces the square 100..200 on the overlay and taps Done. */
    private static PCPE_ACT_4 traceAndTapDone(Runnable beforeDone) {
        PCPE_ACT_4 crop = crop(picture());
        ViewGroup container = crop.findViewById(R.id.crop_rel_main);
        // The drawing overlay is the last child added to crop_rel_main.
        View overlay = container.getChildAt(container.getChildCount() - 1);
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        // The trace goes clockwise round the square and ends at (100, 102), two pixels short of
        // the start, so the path closes near where it began.
        float[][] corners = {{200, 100}, {200, 200}, {100, 200}, {100, 102}};
        for (float[] corner : corners) {
            touch(overlay, MotionEvent.ACTION_MOVE, corner[0], corner[1]);
        }
        touch(overlay, MotionEvent.ACTION_UP, 100, 102);
        // Runs between the trace and Done, so a test can change the file system first.
        beforeDone.run();
        crop.findViewById(R.id.imgbtn_done1).performClick();
        // Two seconds of looper time let the delayed and posted work started by Done complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return crop;
    }

    /** The echo screen that Done opens. */
    private static PCPE_ACT_41 echo() {
        Intent opened = shadowOf(traceAndTapDone(() -> { })).getNextStartedActivity();
        assertEquals(PCPE_ACT_41.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PCPE_ACT_41.class, opened).setup().get();
    }

    @Test
    public void whenTheCutCannotBeWrittenDoneStaysOnTheCropScreen() {
        // A directory created at the cut's temporary file path makes the write fail; Done must
        // then start nothing and dismiss its progress dialog.
        PCPE_ACT_4 crop = traceAndTapDone(() -> new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/Temp/abc.png").mkdirs());
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertFalse(crop.progressDialog.isShowing());
    }

    @Test
    public void aClosedTraceCutsTheInsideOutAndOpensTheEchoScreen() throws Exception {
        PCPE_ACT_41 echo = echo();

        Bitmap cut = echo.sourceBitmap;
        // Forcing the alpha byte to FF compares the colour alone, as edge pixels may be partly
        // transparent; the next line checks opacity separately.
        assertEquals(Color.RED, cut.getPixel(140, 150) | 0xFF000000);
        assertTrue(Color.alpha(cut.getPixel(140, 150)) > 200);
        // (20, 20) and (280, 280) lie outside the traced square and must be cleared.
        assertEquals(0, Color.alpha(cut.getPixel(20, 20)));
        assertEquals(0, Color.alpha(cut.getPixel(280, 280)));
        // The check is identity, not equality: the preview view holds the very previewBitmap
        // object.
        assertTrue(shown((ImageView) echo.findViewById(R.id.img_series_11)) == echo.previewBitmap);
    }

    @Test
    public void doneWithoutATraceAsksForOneAndRotateTurnsThePictureWhichCanAllBeTraced() {
        // Keeps the top 150 rows, giving a 300 x 150 picture, red on the left and blue on the
        // right.
        PCPE_ACT_4 crop = crop(Bitmap.createBitmap(picture(), 0, 0, 300, 150));
        crop.findViewById(R.id.imgbtn_done1).performClick();
        // Done without a trace is refused with a toast.
        assertEquals("Please Crop Image", ShadowToast.getTextOfLatestToast());

        crop.findViewById(R.id.imgbtn_rotate).performClick();
        Bitmap turned = PCPE_ACT_4.sourceBitmap;
        // After rotating, red lies near the top and blue near the bottom, so the left half has
        // become the top.
        assertEquals(Color.RED, turned.getPixel(75, 20));
        assertEquals(Color.BLUE, turned.getPixel(75, turned.getHeight() - 20));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = crop.findViewById(R.id.crop_rel_main);
        View overlay = container.getChildAt(container.getChildCount() - 1);
        // The overlay is resized to the turned picture so that all of it can be traced.
        assertEquals(turned.getWidth(), overlay.getWidth());
        assertEquals(turned.getHeight(), overlay.getHeight());
    }

    static MotionEvent twoFingers(int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The two pointers get distinct ids 0 and 1 and share the same y, so only their horizontal
        // spread changes.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[1].x = x1;
        at[0].y = at[1].y = y;
        long now = SystemClock.uptimeMillis();
        // Pointer count 2, no meta or button state, precision 1, and zero for device, edge flags,
        // source and flags.
        return MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static MotionEvent oneFinger(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void aDragAfterAPinchEndedByTheSecondFingersLiftMovesThePicture() {
        PCPE_ACT_41 echo = echo();
        // Encodes pointer index 1 into the action, for the second finger's down and up events.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN, 100, 200));
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | second, 100, 200, 200));
        // The spread grows from 100 to 300, so the pinch zooms in.
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 50, 250, 200));
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 300, 200));
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | second, 0, 300, 200));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_UP, 0, 200));
        assertTrue(echo.scale > 1f);

        View picture = echo.findViewById(R.id.rel_for_zoom);
        float before = picture.getTranslationX();
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN, 50, 50));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_MOVE, 80, 50));
        // A 30 px drag moves the picture 30 px, whatever the zoom.
        assertEquals(before + 30, picture.getTranslationX(), 0.5f);
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_UP, 80, 50));

        // The next drag goes on from there, zoomed or back at scale 1.
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN, 50, 50));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_MOVE, 70, 50));
        // The drag continues from the previous offset: 30 plus 20 gives before + 50.
        assertEquals(before + 50, picture.getTranslationX(), 0.5f);
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_UP, 70, 50));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN, 0, 200));
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | second, 0, 300, 200));
        // The spread shrinks from 300 to 240 in three steps; afterwards the scale is asserted to
        // be exactly 1.
        for (int x = 10; x <= 30; x += 10) {
            echo.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, x, 300 - x, 200));
        }
        echo.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | second, 30, 270, 200));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_UP, 30, 200));
        assertEquals(1f, echo.scale, 0f);
        float unzoomed = picture.getTranslationX();
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN, 50, 50));
        echo.onTouchEvent(oneFinger(MotionEvent.ACTION_MOVE, 70, 50));
        // At scale 1 a 20 px drag still moves the picture 20 px.
        assertEquals(unzoomed + 20, picture.getTranslationX(), 0.5f);
    }

    @Test
    public void anArrangementShowsOnlyItsLayoutAndBackgroundAndFlipWork() {
        PCPE_ACT_41 echo = echo();
        int[] items = {R.id.mirror_img_1, R.id.mirror_img_2, R.id.mirror_img_3, R.id.mirror_img_4, R.id.mirror_img_5, R.id.mirror_img_6,
                R.id.mirror_img_7, R.id.mirror_img_8, R.id.mirror_img_9, R.id.mirror_img_10, R.id.mirror_img_11, R.id.mirror_img_12};
        int[] layouts = {R.id.rel_for_back, R.id.rel_series2, R.id.rel_series3, R.id.rel_series4, R.id.rel_series_5, R.id.rel_series_back,
                R.id.rel_series_back1, R.id.rel_series_back3, R.id.rel_series_back4, R.id.rel_series_back5, R.id.rel_series_back6, R.id.rel_series_back7};
        // Selecting item i must show layout i and leave the other eleven invisible.
        for (int i = 0; i < items.length; i++) {
            echo.selectBgs(echo.findViewById(items[i]));
            for (int j = 0; j < layouts.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, echo.findViewById(layouts[j]).getVisibility());
            }
        }
        assertEquals(240, ((ImageView) echo.findViewById(R.id.img_series_5_7)).getImageAlpha());

        // Background 7 must show the pcpe_mirror_bg_b_7 drawable, checked at pixel (5, 5).
        echo.findViewById(R.id.background_img_7).performClick();
        Bitmap background = shown((ImageView) echo.findViewById(R.id.img_bg));
        assertEquals(BitmapFactory.decodeResource(echo.getResources(), R.drawable.pcpe_mirror_bg_b_7).getPixel(5, 5), background.getPixel(5, 5));

        int left = echo.previewBitmap.getPixel(110, 120);
        echo.findViewById(R.id.imgbtn_flip).performClick();
        // Flip mirrors horizontally: the pixel at x = 110 moves to width - 1 - 110 in the same
        // row.
        assertEquals(left, echo.previewBitmap.getPixel(echo.previewBitmap.getWidth() - 1 - 110, 120));
    }

    @Test
    public void theEraserErasesUnderADragUndoesAndHandsTheResultBack() throws Exception {
        PCPE_ACT_41 echo = echo();
        echo.findViewById(R.id.imgbtn_erase1).performClick();
        Intent eraseIntent = shadowOf(echo).getNextStartedActivity();
        assertEquals(PCPE_ACT_34.class.getName(), eraseIntent.getComponent().getClassName());
        PCPE_ACT_34 eraser = Robolectric.buildActivity(PCPE_ACT_34.class, eraseIntent).setup().get();
        int before = eraser.eraseView.getErasedBitmap().getPixel(110, 120);
        assertTrue(Color.alpha(before) > 0);

        // The drag from x 100 to x 120 along y 120 passes over pixel (110, 120).
        touch(eraser.eraseView, MotionEvent.ACTION_DOWN, 100, 120);
        touch(eraser.eraseView, MotionEvent.ACTION_MOVE, 120, 120);
        touch(eraser.eraseView, MotionEvent.ACTION_UP, 120, 120);
        assertEquals(0, Color.alpha(eraser.eraseView.getErasedBitmap().getPixel(110, 120)));
        eraser.findViewById(R.id.erase_btn_undo).performClick();
        // Undo restores the exact pixel, redo erases it again, and save ends with result code 2.
        assertEquals(before, eraser.eraseView.getErasedBitmap().getPixel(110, 120));
        eraser.findViewById(R.id.erase_btn_redo).performClick();
        eraser.findViewById(R.id.erase_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, shadowOf(eraser).getResultCode());
        // The result is handed back to the echo screen by hand, as no real activity stack runs
        // here.
        shadowOf(echo).receiveResult(eraseIntent, 2, shadowOf(eraser).getResultIntent());
        assertEquals(0, Color.alpha(echo.previewBitmap.getPixel(110, 120)));
        // The flipped copy shows the erased pixel at the mirrored x.
        assertEquals(0, Color.alpha(echo.flippedBitmap.getPixel(echo.flippedBitmap.getWidth() - 1 - 110, 120)));
        // The Temp1 folder must be empty once the result has been applied.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Temp1").list().length);

        echo.findViewById(R.id.imgbtn_erase1).performClick();
        PCPE_ACT_34 second = Robolectric.buildActivity(PCPE_ACT_34.class, shadowOf(echo).getNextStartedActivity()).setup().get();
        // A second eraser session starts from the picture as already erased.
        assertEquals(0, Color.alpha(second.eraseView.getErasedBitmap().getPixel(110, 120)));
    }

    @Test
    public void theGalleryBackgroundShowsThePickedPicture() {
        PCPE_ACT_41 echo = echo();
        // Calls the click handler directly with a null view.
        echo.gallerySetOpen(null);
        Intent pick = shadowOf(echo).getNextStartedActivity();
        assertEquals(PCPE_ACT_68.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("cropDialog", false));
        // Set before the result arrives, as the picker does when cropDialog is set.
        AppConfig.croppedBitmap = picture();

        shadowOf(echo).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", "picked.png"));

        // The background must be that very bitmap object.
        assertTrue(shown((ImageView) echo.findViewById(R.id.img_bg)) == AppConfig.croppedBitmap);
    }

    @Test
    public void saveWritesAPngOfTheScreenAndOpensTheShareScreen() throws Exception {
        PCPE_ACT_41 echo = echo();
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + echo.getString(R.string.app_name));

        echo.findViewById(R.id.imgbtn_save1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving runs in the background; waitFor polls until the share screen has been started.
        waitFor(() -> shadowOf(echo).peekNextStartedActivity() != null);

        assertEquals(ShareActivity.class.getName(), shadowOf(echo).getNextStartedActivity().getComponent().getClassName());
        File saved = new File(folder, AppConfig.fileName + ".png");
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getAbsolutePath());
        View frame = echo.findViewById(R.id.crop_rel1);
        // The PNG captures crop_rel1 at that view's own size, and its centre is not transparent.
        assertEquals(frame.getWidth(), bitmap.getWidth());
        assertNotEquals(0, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }
}
