/*
 * Exercises the mirror editor PCPE_ACT_42 opened on EchoTest.picture(): switching among the 14
 * layout entries, gestures copied between panes, the turned layout after an effect, aspect ratios,
 * the back confirmation and saving. editor() seeds the static PCPE_ACT_28.selectedBitmap before
 * building the activity. pick() taps an entry in the shared list under the frame and flushes
 * fragment transactions and the main looper, so the static MirrorEffectAdapter.currentFragment and
 * PCPE_ACT_42.bitmapReceiver can be read right after. The list's contents follow the last clicked
 * tab, so one index can mean a layout, a tool, a ratio or a sticker.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ShareActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MirrorEditorTest {
    /**
     * Package-private so MirrorToolsTest can reuse it. The bitmap is set before setup because the
     * editor shows it on creation, as the first test asserts.
     */
    static PCPE_ACT_42 editor() {
        PCPE_ACT_28.selectedBitmap = EchoTest.picture();
        PCPE_ACT_42 editor = Robolectric.buildActivity(PCPE_ACT_42.class).setup().get();
        // Idling runs anything the setup posted before tests inspect fragments or views.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Taps entry i of the list under the frame. */
    static void pick(PCPE_ACT_42 editor, int i) {
        // The list's single child holds the entries, so i indexes inside that child.
        ViewGroup items = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.mirror_list)).getChildAt(0);
        items.getChildAt(i).findViewById(R.id.img_mirror_item).performClick();
        // Fragment replacement commits asynchronously. Executing pending transactions makes the
        // new fragment added before the caller checks isAdded.
        editor.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies the pane's 3x3 image matrix into a row-major array so indices such as Matrix.MTRANS_X
     * can read it.
     */
    private static float[] matrix(PCPE_ACT_60 pane) {
        float[] values = new float[9];
        pane.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void theEditorOpensOnThePhotoAndEachLayoutEntryShowsItsOwnArrangement() {
        PCPE_ACT_42 editor = editor();
        DoublePhotoFragment first = (DoublePhotoFragment) MirrorEffectAdapter.currentFragment;
        assertSame(PCPE_ACT_28.selectedBitmap, EchoTest.shown(first.leftView));
        assertSame(first, PCPE_ACT_42.bitmapReceiver);

        Set<Class<?>> shown = new HashSet<>();
        // Each entry must add its fragment and register it as bitmapReceiver. The set reaches 14
        // only if no two entries share a fragment class.
        for (int i = 0; i < 14; i++) {
            pick(editor, i);
            Fragment fragment = MirrorEffectAdapter.currentFragment;
            assertTrue(fragment.isAdded());
            assertSame(fragment, PCPE_ACT_42.bitmapReceiver);
            shown.add(fragment.getClass());
        }
        assertEquals(14, shown.size());
    }

    /** Two fingers that go down across the middle of the pane and spread apart. */
    private static void pinch(PCPE_ACT_60 pane) {
        // The first finger goes down at x 0. Step 0 adds finger index 1 with ACTION_POINTER_DOWN
        // shifted by that index. The two moves then widen the gap from 180 to 260 to 380 pixels,
        // all on the vertical centre line.
        float cy = pane.getHeight() / 2f;
        float[][] spans = {{0, 180}, {-40, 220}, {-100, 280}};
        EchoTest.touch(pane, MotionEvent.ACTION_DOWN, spans[0][0], cy);
        for (int step = 0; step < spans.length; step++) {
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            pane.dispatchTouchEvent(EchoTest.twoFingers(action, spans[step][0], spans[step][1], cy));
        }
    }

    @Test
    public void draggingOrPinchingOnePaneMovesTheOther() {
        editor();
        DoublePhotoFragment pair = (DoublePhotoFragment) MirrorEffectAdapter.currentFragment;
        PCPE_ACT_60 left = pair.leftView;
        float cy = left.getHeight() / 2f;
        pinch(left);
        // The spread grows by about 380/180 ≈ 2.1, so a zoom above 1.2 shows that the pinch took
        // effect. The right pane must match the left pane's zoom to within 0.001.
        assertTrue(left.currentZoom > 1.2f);
        assertEquals(left.currentZoom, pair.rightView.currentZoom, 0.001f);

        // Lifting ends the pinch, so the next down starts a one-finger drag.
        EchoTest.touch(left, MotionEvent.ACTION_UP, 0, cy);
        float before = matrix(left)[Matrix.MTRANS_X];
        EchoTest.touch(left, MotionEvent.ACTION_DOWN, 40, cy);
        EchoTest.touch(left, MotionEvent.ACTION_MOVE, 10, cy);
        // Moving from x 40 to x 10 is a 30-pixel drag to the left, so the translation must drop by
        // 30 within half a pixel. The right pane's translation must follow it.
        assertEquals(before - 30, matrix(left)[Matrix.MTRANS_X], 0.5f);
        assertEquals(matrix(left)[Matrix.MTRANS_X], matrix(pair.rightView)[Matrix.MTRANS_X], 0.5f);
        EchoTest.touch(left, MotionEvent.ACTION_UP, 10, cy);
        // After the last finger lifts, the pane must be back in TouchState.NONE.
        assertEquals(TouchState.NONE, left.state);
    }

    @Test
    public void aPinchInArrangementTwoZoomsBothHalves() {
        // Entry 1 uses MirrorEffectFragment1, whose panes are zoomLevel and zoomView. A pinch on
        // one must leave both with equal zoom.
        pick(editor(), 1);
        MirrorEffectFragment1 pair = (MirrorEffectFragment1) MirrorEffectAdapter.currentFragment;
        pinch(pair.zoomLevel);
        assertTrue(pair.zoomLevel.currentZoom > 1.2f);
        assertEquals(pair.zoomLevel.currentZoom, pair.zoomView.currentZoom, 0.001f);
    }

    @Test
    public void arrangementElevenKeepsItsTurnedPaneAfterAnEffect() throws Exception {
        PCPE_ACT_42 editor = editor();
        // The eleventh entry has a turned pane. Tool 0 and then its entry 6 apply an effect, the
        // same steps MirrorToolsTest uses.
        pick(editor, 10);
        RotatedPairFragment pair = (RotatedPairFragment) MirrorEffectAdapter.currentFragment;
        editor.findViewById(R.id.mirror_tab_tools).performClick();
        pick(editor, 0);
        pick(editor, 6);
        // The effect finishes later, so the test waits until the left pane shows a different
        // bitmap.
        EchoTest.waitFor(() -> EchoTest.shown(pair.leftView) != PCPE_ACT_28.selectedBitmap);
        Bitmap left = EchoTest.shown(pair.leftView);
        Bitmap right = EchoTest.shown(pair.rightView);
        // Different pixels here keep the next check from being trivially true. Point (10, 150)
        // maps to (w-11, h-151) under a half turn, so equal pixels show the right pane still holds
        // the left image rotated 180 degrees.
        assertTrue(left.getPixel(10, 150) != left.getPixel(289, 149));
        assertEquals(left.getPixel(10, 150), right.getPixel(right.getWidth() - 11, right.getHeight() - 151));
    }

    @Test
    public void aRatioGivesTheFrameItsProportions() {
        PCPE_ACT_42 editor = editor();
        editor.findViewById(R.id.mirror_tab_ratio).performClick();
        // Ratio entry 1 must give a 2:1 frame and entry 2 a 1:2 frame, each to within 0.02.
        pick(editor, 1);
        View frame = editor.findViewById(R.id.mirror_frame);
        assertEquals(2f, (float) frame.getWidth() / frame.getHeight(), 0.02f);
        pick(editor, 2);
        assertEquals(0.5f, (float) frame.getWidth() / frame.getHeight(), 0.02f);
    }

    @Test
    public void backAsksNoStaysYesCloses() {
        PCPE_ACT_42 editor = editor();
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No must close the dialog and leave the editor running. Yes from a fresh dialog must
        // finish it.
        dialog.findViewById(R.id.exit_btn_no).performClick();
        assertTrue(!dialog.isShowing() && !editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesThFrameAsAPngAndOpensTheShareScreen() throws Exception {
        PCPE_ACT_42 editor = editor();
        View frame = editor.findViewById(R.id.mirror_frame);
        // A sticker is added and tapped first so its delete handle is visible. This lets the
        // saved-image check confirm that the handles are left out of the file.
        editor.findViewById(R.id.mirror_tab_sticker).performClick();
        pick(editor, 4);
        View sticker = ((ViewGroup) editor.findViewById(R.id.mirror_stickers)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        EchoTest.touch(sticker, MotionEvent.ACTION_DOWN, 30, 30);
        EchoTest.touch(sticker, MotionEvent.ACTION_UP, 30, 30);
        assertEquals(View.VISIBLE, sticker.findViewWithTag("iv_delete").getVisibility());
        editor.findViewById(R.id.mirror_tab_save).performClick();
        // Saving completes later, so the test waits until an activity has started.
        EchoTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The PNG is read from DCIM/<app name>/AppConfig.fileName.png on external storage. Its
        // width must equal the frame's, so the frame is saved at view size.
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + editor.getString(R.string.app_name) + "/" + AppConfig.fileName + ".png").getAbsolutePath());
        assertEquals(frame.getWidth(), saved.getWidth());
        assertTrue(!CollageEditorTest.showsHandles(editor, saved));
    }
}
