/*
 * Covers the mirror editor's tools: effects, adjustments, overlays, textures, stickers, typed text
 * and shapes. tools() builds the editor with MirrorEditorTest.editor() and opens the tools tab,
 * after which a first pick chooses a tool and a second pick chooses an entry inside it. Results
 * are read from the left pane of the default DoublePhotoFragment or from static holders such as
 * OverlayAdapter.selectedBitmap, TextureAdapter.processedBitmap and
 * MirrorShapeSettings.activeFragment, so identity is checked with assertSame.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.magicphoto.effects.R;

import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MirrorToolsTest {
    private static PCPE_ACT_42 tools() {
        PCPE_ACT_42 editor = MirrorEditorTest.editor();
        editor.findViewById(R.id.mirror_tab_tools).performClick();
        return editor;
    }

    /**
     * Valid only while the current layout is a DoublePhotoFragment. Any other layout makes the
     * cast throw.
     */
    private static Bitmap leftPane() {
        return EchoTest.shown(((DoublePhotoFragment) MirrorEffectAdapter.currentFragment).leftView);
    }

    @Test
    public void anEffectDeliversANewPictureToTheCurrentLayout() throws Exception {
        PCPE_ACT_42 editor = tools();
        MirrorEditorTest.pick(editor, 0);
        MirrorEditorTest.pick(editor, 6);
        // The pane must end up with a bitmap other than the source, and the progress view must be
        // GONE once the work is done.
        EchoTest.waitFor(() -> leftPane() != PCPE_ACT_28.selectedBitmap);
        assertNotSame(PCPE_ACT_28.selectedBitmap, leftPane());
        assertEquals(View.GONE, editor.findViewById(R.id.mirror_progress).getVisibility());
    }

    @Test
    public void anAdjustmentSetsItsFilterThroughTheHolderAndRendersAgain() {
        PCPE_ACT_42 editor = tools();
        // Tool 4 shows the seek bar. Progress 75 is expected to set the white-balance temperature
        // of adjustFilter to 6500, and the pane must hold a new bitmap at once, without any wait.
        MirrorEditorTest.pick(editor, 4);
        SeekBar bar = editor.findViewById(R.id.mirror_seek);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.setProgress(75);
        assertEquals(6500f, ((GPUImageWhiteBalanceFilter) editor.adjustFilter).temperature, 0.01f);
        assertNotSame(PCPE_ACT_28.selectedBitmap, leftPane());
    }

    @Test
    public void anOverlayAndATextureChangeThePicturesPixels() {
        PCPE_ACT_42 editor = tools();
        // The source's centre pixel is taken first, and the overlay and the texture are each
        // judged by a change at that point.
        int centre = PCPE_ACT_28.selectedBitmap.getPixel(150, 150);
        MirrorEditorTest.pick(editor, 1);
        MirrorEditorTest.pick(editor, 0);
        assertNotEquals(centre, leftPane().getPixel(150, 150));
        assertSame(OverlayAdapter.selectedBitmap, leftPane());

        // Clicking the tools tab again brings back the tool list before texture tool 2 is picked.
        editor.findViewById(R.id.mirror_tab_tools).performClick();
        MirrorEditorTest.pick(editor, 2);
        MirrorEditorTest.pick(editor, 3);
        assertNotEquals(centre, leftPane().getPixel(150, 150));
        assertSame(TextureAdapter.processedBitmap, leftPane());
    }

    @Test
    public void aStickerIsAddedMovedByADragAndRemovedByItsDeleteHandle() {
        PCPE_ACT_42 editor = MirrorEditorTest.editor();
        editor.findViewById(R.id.mirror_tab_sticker).performClick();
        MirrorEditorTest.pick(editor, 4);
        ViewGroup layer = editor.findViewById(R.id.mirror_stickers);
        assertEquals(1, layer.getChildCount());
        EditableImageView sticker = (EditableImageView) layer.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Going down at (20, 20) and moving to (60, 50) drags by 40 and 30, so the sticker's
        // translation must become 40 and 30.
        EchoTest.touch(sticker, MotionEvent.ACTION_DOWN, 20, 20);
        EchoTest.touch(sticker, MotionEvent.ACTION_MOVE, 60, 50);
        EchoTest.touch(sticker, MotionEvent.ACTION_UP, 60, 50);
        assertEquals(40f, sticker.getTranslationX(), 0.5f);
        assertEquals(30f, sticker.getTranslationY(), 0.5f);

        // The child tagged iv_delete must remove the whole sticker from the layer.
        sticker.findViewWithTag("iv_delete").performClick();
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void typedTextWithAColourAndFontComesBackAsASticker() {
        PCPE_ACT_42 editor = MirrorEditorTest.editor();
        editor.findViewById(R.id.mirror_tab_text).performClick();
        // The text screen is built from the exact intent the editor started.
        Intent open = shadowOf(editor).getNextStartedActivity();
        PCPE_ACT_57 text = Robolectric.buildActivity(PCPE_ACT_57.class, open).setup().get();

        // Done with an empty input must show a toast and leave the screen open.
        text.findViewById(R.id.text_btn_done).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());

        EditText input = text.findViewById(R.id.text_input);
        input.setText("Hello");
        text.findViewById(R.id.text_btn_color).performClick();
        AbsListView colors = text.findViewById(R.id.text_list_color);
        // Colour cell 3 is found by the id AppConfig.colors[3], and the input's text colour must
        // then equal that same value.
        colors.getAdapter().getView(3, null, colors).findViewById(AppConfig.colors[3]).performClick();
        assertEquals(AppConfig.colors[3], input.getCurrentTextColor());
        text.findViewById(R.id.text_btn_font).performClick();
        AbsListView fonts = text.findViewById(R.id.text_list_font);
        fonts.getAdapter().getView(1, null, fonts).findViewById(R.id.txt_front_item).performClick();
        assertNotSame(null, input.getTypeface());
        // Idling lets layout finish so the input has a measured width before Done.
        shadowOf(Looper.getMainLooper()).idle();

        text.findViewById(R.id.text_btn_done).performClick();
        assertTrue(text.isFinishing());
        ViewGroup layer = editor.findViewById(R.id.mirror_stickers);
        assertEquals(1, layer.getChildCount());
        ImageView shown = (ImageView) ((ViewGroup) layer.getChildAt(0)).getChildAt(0);
        Bitmap sticker = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The sticker bitmap must be as wide as the input view, tying it to the text as it was
        // laid out.
        assertEquals(input.getWidth(), sticker.getWidth());
    }

    @Test
    public void aShapeOpensItsFragmentWithThatShape() {
        PCPE_ACT_42 editor = MirrorEditorTest.editor();
        editor.findViewById(R.id.mirror_tab_shape).performClick();
        ViewGroup shapes = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.mirror_shapes)).getChildAt(0);
        // Shape cell 3 must open a ShapeOverlayFragment that is also the bitmapReceiver. Its pixel
        // at (32, 32) must match pcpe_mirror_shape_3d_2 decoded directly.
        shapes.getChildAt(3).performClick();
        editor.getFragmentManager().executePendingTransactions();

        assertTrue(MirrorShapeSettings.activeFragment instanceof ShapeOverlayFragment);
        assertSame(MirrorShapeSettings.activeFragment, PCPE_ACT_42.bitmapReceiver);
        ImageView shape = MirrorShapeSettings.activeFragment.getView().findViewById(R.id.img_shape_main);
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pcpe_mirror_shape_3d_2);
        assertEquals(expected.getPixel(32, 32), EchoTest.shown(shape).getPixel(32, 32));
    }
}
