/*
 * Robolectric tests of the collage editor PCPE_ACT_1_13, run on the red-and-blue picture from
 * EchoTest. Each test builds a fresh editor, waits for its result bitmap, then drives it with
 * clicks and synthetic touches. The tests cover applying an effect, adding text stickers with
 * chosen colours and font, placing a grid sticker, cycling alignment, removing a sticker by double
 * tap, and saving. Saved output is checked by decoding the PNG from DCIM/app_name.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;

import com.fensalix.sticker.state.StickerState;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorTest {
    private static PCPE_ACT_1_13 editor() throws Exception {
        // The picture is set before the activity is built, so it is already in place when setup
        // runs.
        AdManager.currentBitmap = EchoTest.picture();
        PCPE_ACT_1_13 editor = Robolectric.buildActivity(PCPE_ACT_1_13.class).setup().get();
        // resultBitmap is filled in the background; waitFor idles the main looper until it
        // appears, and the extra idle then runs anything posted after that.
        EchoTest.waitFor(() -> editor.resultBitmap != null);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static int centre(PCPE_ACT_1_13 editor) {
        Bitmap shown = EchoTest.shown(editor.resultView);
        // Samples at a quarter of the width and half the height, inside the red left half; on a
        // 300 x 300 bitmap that is pixel (75, 150).
        return shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2);
    }

    /** Types text, picks a text colour, a background colour and a font, and taps Done. */
    private static EditText addText(PCPE_ACT_1_13 editor, String text) {
        editor.findViewById(R.id.collage_btn_text).performClick();
        EditText input = editor.textInput;
        input.setText(text);
        editor.tabTwoButton.performClick();
        // Cell 3 of tab two sets the text colour, later checked against getCurrentTextColor. Cell
        // 4 of tab one sets the background colour, later checked against backgroundColor.
        pickCell(editor.tabTwoList, 3);
        editor.tabOneButton.performClick();
        pickCell(editor.tabOneList, 4);
        editor.tabThreeButton.performClick();
        ((AbsListView) editor.tabThreeList).getAdapter().getView(0, null, editor.tabThreeList).findViewById(R.id.pcpe_txt_font).performClick();
        // Idles so that work posted by the font choice finishes before Done is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        editor.doneButton.performClick();
        return input;
    }

    private static void pickCell(AbsListView list, int i) {
        // A swatch's view id is its colour, so looking up AppConfig.colors[i] finds the swatch in
        // row i.
        list.getAdapter().getView(i, null, list).findViewById(AppConfig.colors[i]).performClick();
    }

    @Test
    public void theEditorShowsTheCollageAndAnEffectThumbnailChangesIt() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        assertEquals(Color.RED, centre(editor));

        editor.findViewById(R.id.collage_btn_effects).performClick();
        ViewGroup thumbnails = editor.findViewById(R.id.collage_effect_list);
        assertEquals(View.VISIBLE, editor.overlayPanel.getVisibility());
        // Thumbnail 1 has to turn the red into grey: the three channels must agree within 2.
        thumbnails.getChildAt(1).performClick();
        int grey = centre(editor);
        assertEquals(Color.red(grey), Color.green(grey), 2);
        assertEquals(Color.green(grey), Color.blue(grey), 2);
    }

    @Test
    public void textWithColourBackgroundAndFontBecomesAStickerAndEmptyTextIsRefused() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        editor.findViewById(R.id.collage_btn_text).performClick();
        // Done with empty input is refused with a toast and adds no sticker.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());

        EditText input = addText(editor, "Hi");
        assertEquals(AppConfig.colors[3], input.getCurrentTextColor());
        assertEquals(AppConfig.colors[4], editor.backgroundColor);
        // Done closes the dialog and adds exactly one child to stickerView.
        assertTrue(!editor.textDialog.isShowing());
        assertEquals(1, editor.stickerView.getChildCount());
        assertEquals(1, StickerState.stickerCount);

        editor.findViewById(R.id.collage_btn_text).performClick();
        // Reopening the dialog starts from empty, editable text.
        assertEquals("", editor.textInput.getText().toString());
        assertTrue(editor.textInput.isFocusableInTouchMode());
        addText(editor, "Yo");
        assertEquals(2, editor.stickerView.getChildCount());
    }

    /** Whether the picture holds a pixel of the colour of a sticker's border or of one of its handles. */
    static boolean showsHandles(Context context, Bitmap picture) {
        // The set holds the border colour plus the centre pixel of each of the three handle
        // drawables.
        Set<Integer> colours = new HashSet<>();
        colours.add(context.getColor(R.color.color_primary));
        for (int handle : new int[] {R.drawable.pcpe_img_remove, R.drawable.pcpe_img_flip, R.drawable.pcpe_img_zoom_out}) {
            Bitmap art = BitmapFactory.decodeResource(context.getResources(), handle);
            colours.add(art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
        }
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // A single matching pixel anywhere counts, so one stray handle pixel in the saved picture
        // fails the test.
        return Arrays.stream(pixels).anyMatch(colours::contains);
    }

    @Test
    public void aStickerFromTheGridGoesOnThePictureAndIsSavedWithoutItsHandles() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        editor.findViewById(R.id.collage_btn_sticker).performClick();
        GridView grid = editor.findViewById(R.id.collage_sticker_grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        int art = StickerAdapter.stickerResIds[0];
        // Grid cells use the sticker's drawable id as the id of the clickable view.
        grid.getAdapter().getView(0, null, grid).findViewById(art).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, grid.getVisibility());

        View sticker = editor.stickerView.getChildAt(0);
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), art);
        int x = sticker.getLeft() + sticker.getWidth() / 2;
        int y = sticker.getTop() + sticker.getHeight() / 2;
        // The pixel at the sticker's centre on the current bitmap must be the pixel of the sticker
        // art.
        assertEquals(expected.getPixel(32, 32), editor.getCurrentBitmap().getPixel(x, y));

        // A tap selects the sticker and shows its delete handle; saving while it is selected
        // checks that the handles are left out of the PNG.
        EchoTest.touch(sticker, MotionEvent.ACTION_DOWN, 30, 30);
        EchoTest.touch(sticker, MotionEvent.ACTION_UP, 30, 30);
        assertEquals(View.VISIBLE, sticker.findViewWithTag("iv_delete").getVisibility());
        editor.findViewById(R.id.collage_btn_save).performClick();
        EchoTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + editor.getString(R.string.app_name) + "/" + AppConfig.fileName + ".png").getAbsolutePath());
        assertFalse(showsHandles(editor, saved));
    }

    @Test
    public void alignmentCyclesCentreLeftRight() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        editor.findViewById(R.id.collage_btn_text).performClick();
        // From the initial centred state, three presses give left, right, then centre again; the
        // mask drops the vertical gravity bits.
        int[] expected = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : expected) {
            editor.alignButton.performClick();
            assertEquals(gravity, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void aDoubleTapOnAStickerAsksAndYesRemovesIt() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        addText(editor, "Bye");
        shadowOf(Looper.getMainLooper()).idle();
        View sticker = editor.stickerView.getChildAt(0);
        float x = sticker.getLeft() + sticker.getWidth() / 2f;
        float y = sticker.getTop() + sticker.getHeight() / 2f;
        // Two taps 100 ms apart, within Android's double-tap timeout, are sent to stickerView at
        // the sticker's centre.
        for (int tap = 0; tap < 2; tap++) {
            EchoTest.touch(editor.stickerView, MotionEvent.ACTION_DOWN, x, y);
            EchoTest.touch(editor.stickerView, MotionEvent.ACTION_UP, x, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button confirms the removal.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, editor.stickerView.getChildCount());
        assertEquals(0, StickerState.stickerCount);
    }

    @Test
    public void saveWritesAPngAndOpensTheShareScreen() throws Exception {
        PCPE_ACT_1_13 editor = editor();
        editor.findViewById(R.id.collage_btn_save).performClick();
        EchoTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + editor.getString(R.string.app_name) + "/" + AppConfig.fileName + ".png").getAbsolutePath());
        // At a quarter and at three quarters of the width, the saved PNG still shows the red and
        // the blue halves.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2));
        // Saving also finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
