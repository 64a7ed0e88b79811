/*
 * Follows one creation through the creations grid, the viewer and the share screen, then deletes
 * it. Each step takes the Intent that the previous screen started and builds the next activity
 * from it. The test therefore checks the extras passed along the way: imgPath and the shared path.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.CreationsTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationGridTest {
    @Test
    public void gridOpensTheViewerWhoseDeleteRemovesTheFileAndWhoseShareSendsItToWhatsApp() throws Exception {
        // CreationsTest.creation places the file that the grid lists at position 0.
        File file = CreationsTest.creation("grid.png");
        PCPE_ACT_1_15 grid = Robolectric.buildActivity(PCPE_ACT_1_15.class).setup().get();
        ((GridView) grid.findViewById(R.id.creation_grid)).performItemClick(null, 0, 0);
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(file.getAbsolutePath(), opened.getStringExtra("imgPath"));

        PCPE_ACT_1_12 viewer = Robolectric.buildActivity(PCPE_ACT_1_12.class, opened).setup().get();
        viewer.findViewById(R.id.viewer_btn_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        PCPE_ACT_1_14 shareScreen = Robolectric.buildActivity(PCPE_ACT_1_14.class, share).setup().get();
        shareScreen.findViewById(R.id.share_btn_share).performClick();
        Intent send = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share must send ACTION_SEND aimed at the com.whatsapp package, with a content URI whose
        // path equals the file's absolute path.
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(file.getAbsolutePath(), stream.getPath());

        viewer.findViewById(R.id.viewer_btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(viewer.isFinishing());
    }
}
