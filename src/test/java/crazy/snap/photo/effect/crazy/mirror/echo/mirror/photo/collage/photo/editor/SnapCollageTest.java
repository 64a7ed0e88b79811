/*
 * Drives the snap collage screen PCPE_ACT_1_16 under Robolectric. snap() puts a picture in the
 * static PCPE_ACT_28.selectedBitmap before building the activity, because the first test expects
 * the default layout's shapes to show that picture's pixels. layout() settles the fragment manager
 * and main looper, then fetches whatever fragment sits in the image frame, and shape() reads one
 * shape view's bitmap. eachLayout clicks all 22 layout buttons in turn and hands each resulting
 * fragment to a check, while eachView walks that fragment's view tree. Each test builds a fresh
 * activity through snap().
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fensalix.imagetouch.TouchCollageFragment5;
import com.magicphoto.effects.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapCollageTest {
    /**
     * Builds the activity through setup() (create, start, resume) and idles the main looper, so
     * that work posted during startup, such as the first fragment transaction, has run before the
     * test looks.
     */
    private static PCPE_ACT_1_16 snap() {
        PCPE_ACT_28.selectedBitmap = EchoTest.picture();
        PCPE_ACT_1_16 snap = Robolectric.buildActivity(PCPE_ACT_1_16.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return snap;
    }

    private static Fragment layout(PCPE_ACT_1_16 snap) {
        // A committed fragment transaction is applied only when it is executed or the looper runs,
        // so both are forced here; otherwise findFragmentById could still return the layout shown
        // before the last click.
        snap.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return snap.getFragmentManager().findFragmentById(R.id.pcpe_snap_frame_img);
    }

    /**
     * Assumes the view is an ImageView holding a BitmapDrawable: any other view or drawable type
     * throws ClassCastException, and a null drawable throws NullPointerException at getBitmap.
     */
    private static Bitmap shape(Fragment layout, int id) {
        return ((BitmapDrawable) ((ImageView) layout.getView().findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void theScreenOpensOnThePhotoInTheDefaultLayoutWithItsShapesFilled() {
        Fragment first = layout(snap());
        assertTrue(first instanceof TouchCollageFragment5);
        Bitmap filled = shape(first, R.id.pcpe_snap_view_portershape1);
        // The shape must hold a bitmap of its own rather than the selected picture object itself.
        assertNotSame(PCPE_ACT_28.selectedBitmap, filled);
        // Compares the source pixel at (20,150) with the shape at a tenth of its width and half
        // its height; for a 200x300 shape that point is also (20,150), so the pixels match when
        // the layout maps the picture onto the shape at one scale.
        assertEquals(PCPE_ACT_28.selectedBitmap.getPixel(20, 150), filled.getPixel(filled.getWidth() / 10, filled.getHeight() / 2));
    }

    /** Shows each of the 22 layouts in turn, through its button. */
    private static void eachLayout(PCPE_ACT_1_16 snap, Consumer<Fragment> check) {
        // The 22 ids come in two families, pcpe_snap_imgbtn1 to 13 and pcpe_snap_imgbtn_1 to 9
        // with an underscore, and this array order is the click order.
        String[] buttons = new String[22];
        for (int i = 0; i < 13; i++) {
            buttons[i] = "pcpe_snap_imgbtn" + (i + 1);
        }
        for (int i = 0; i < 9; i++) {
            buttons[13 + i] = "pcpe_snap_imgbtn_" + (i + 1);
        }
        for (String button : buttons) {
            // getIdentifier gives 0 for an id name the resources lack, and findViewById then finds
            // nothing, so a missing button fails here with a NullPointerException.
            snap.findViewById(snap.getResources().getIdentifier(button, "id", snap.getPackageName())).performClick();
            check.accept(layout(snap));
        }
    }

    /** Every view of the tree, the root first. */
    private static void eachView(View view, Consumer<View> visit) {
        visit.accept(view);
        // The loop condition repeats the instanceof check on every pass, so a plain View visits
        // only itself and recursion stops there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            eachView(((ViewGroup) view).getChildAt(i), visit);
        }
    }

    @Test
    public void eachButtonShowsItsOwnLayout() {
        Set<Class<?>> shown = new HashSet<>();
        eachLayout(snap(), layout -> {
            // A fragment whose view was never created fails here.
            assertTrue(layout.getView() != null);
            shown.add(layout.getClass());
        });
        // Each button must bring up a fragment of a different class; two buttons that show the
        // same class would leave fewer than 22 entries in the set.
        assertEquals(22, shown.size());
    }

    @Test
    public void aOneFingerTapAndLiftOnTheFramesOfEveryLayoutIsNoPinch() {
        eachLayout(snap(), layout -> eachView(layout.getView(), view -> {
            // Only views with a touch listener get the events; the test passes when a single
            // finger going down and up at (10,10) throws nothing in any frame of any layout.
            if (shadowOf(view).getOnTouchListener() != null) {
                EchoTest.touch(view, MotionEvent.ACTION_DOWN, 10, 10);
                EchoTest.touch(view, MotionEvent.ACTION_UP, 10, 10);
            }
        }));
    }

    @Test
    public void aNullBitmapLeavesWhatEveryLayoutShowsDrawable() {
        eachLayout(snap(), layout -> {
            List<Bitmap> pictures = new ArrayList<>();
            eachView(layout.getView(), view -> {
                // Records each bitmap on screen before the call, so the check afterwards covers
                // what was already shown.
                if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
                    pictures.add(EchoTest.shown((ImageView) view));
                }
            });
            try {
                // getMethod finds only public methods, so a layout without a public
                // setBitmap(Bitmap) fails through the AssertionError below, wrapping the
                // reflection error.
                layout.getClass().getMethod("setBitmap", Bitmap.class).invoke(layout, (Object) null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            for (Bitmap bitmap : pictures) {
                // The fragment's class name labels the failure, which shows which of the 22
                // layouts recycled a bitmap that was still displayed.
                assertFalse(layout.getClass().getSimpleName(), bitmap.isRecycled());
            }
        });
    }

    @Test
    public void aPinchChangesWhatTheShapesShow() {
        Fragment first = layout(snap());
        // Touches go to the view without the 1 suffix, while the result is read from shape 1.
        View touch = first.getView().findViewById(R.id.pcpe_snap_view_portershape);
        Bitmap before = shape(first, R.id.pcpe_snap_view_portershape1);
        int pixel = before.getPixel(before.getWidth() / 10, before.getHeight() / 10);
        // Each pair is passed as the two fingers' x values at y=50; the gaps are 20, 100 and 180,
        // so the fingers spread apart.
        float[][] spans = {{100, 120}, {60, 160}, {20, 200}};
        EchoTest.touch(touch, MotionEvent.ACTION_DOWN, 100, 50);
        for (int step = 0; step < spans.length; step++) {
            // Step 0 adds the second finger as POINTER_DOWN with pointer index 1 shifted into the
            // action's upper bits; the later steps are MOVE.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            touch.dispatchTouchEvent(EchoTest.twoFingers(action, spans[step][0], spans[step][1], 50));
        }
        Bitmap after = shape(first, R.id.pcpe_snap_view_portershape1);
        assertNotSame(before, after);
        // Passes when the old bitmap was recycled on replacement, or when the pixel sampled at a
        // tenth of the width and height now differs.
        assertTrue(before.isRecycled() || after.getPixel(after.getWidth() / 10, after.getHeight() / 10) != pixel);
    }

    @Test
    public void doneOpensTheCollageEditorWithTheFramesPixels() {
        PCPE_ACT_1_16 snap = snap();
        // Called only to flush pending transactions, so the default layout is in place before Done
        // is clicked.
        layout(snap);
        snap.findViewById(R.id.textDone).performClick();

        // Done must start PCPE_ACT_1_13, and AdManager.currentBitmap must then hold a render as
        // wide as the frame view.
        assertEquals(PCPE_ACT_1_13.class.getName(), shadowOf(snap).getNextStartedActivity().getComponent().getClassName());
        View frame = snap.findViewById(R.id.pcpe_snap_frame);
        assertEquals(frame.getWidth(), AdManager.currentBitmap.getWidth());
        Bitmap shown = shape(layout(snap), R.id.pcpe_snap_view_portershape1);
        View shapeView = snap.findViewById(R.id.pcpe_snap_view_portershape1);
        int[] at = new int[2];
        int[] frameAt = new int[2];
        shapeView.getLocationInWindow(at);
        frame.getLocationInWindow(frameAt);
        // Subtracting the frame's window position turns the shape's centre into a point inside the
        // render: a shape at (40,100) sized 80x60 in a frame at (10,20) gives (70,110). Alpha is
        // forced opaque on both sides, so a difference in alpha alone does not fail.
        assertEquals(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) | 0xFF000000,
                AdManager.currentBitmap.getPixel(at[0] - frameAt[0] + shapeView.getWidth() / 2, at[1] - frameAt[1] + shapeView.getHeight() / 2) | 0xFF000000);
    }
}
