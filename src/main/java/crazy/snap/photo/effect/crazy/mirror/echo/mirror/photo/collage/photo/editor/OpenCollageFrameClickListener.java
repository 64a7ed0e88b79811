/*
 * On each click from PCPE_ACT_1_16, swaps a new ImageTouchFragment40, tagged Collage_1, into the
 * pcpe_snap_frame_img container.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.view.View;

import com.magicphoto.effects.R;
import com.fensalix.imagetouch.ImageTouchFragment40;

class OpenCollageFrameClickListener
		 implements android.view.View.OnClickListener {

    final PCPE_ACT_1_16 activity;

    OpenCollageFrameClickListener(PCPE_ACT_1_16 parent) {
        activity = parent;
    }

    public void onClick(View view) {

        // Garbage collection is requested twice before building the fragment. Both requests are
        // only hints.
        System.gc();
        Runtime.getRuntime().gc();
        // Below HONEYCOMB the click has no effect. From HONEYCOMB on, each click replaces the
        // container with a new instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ImageTouchFragment40 collageFragment = new ImageTouchFragment40();
            FragmentManager manager = activity.getFragmentManager();
            FragmentTransaction transaction = manager
					.beginTransaction();
            // The tag Collage_1 is shared with OpenCollageAltClickListener and
            // OpenCollageTileClickListener, so the tag alone does not identify this fragment.
            transaction.replace(R.id.pcpe_snap_frame_img,
                    collageFragment, "Collage_1");
            transaction.commit();
        }

    }
}
