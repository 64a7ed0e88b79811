/*
 * On each click from PCPE_ACT_1_16, puts a new ShapeCollageFragment43, tagged Collage_13, in the
 * pcpe_snap_frame_img container, replacing the current fragment there.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.view.View;

import com.magicphoto.effects.R;
import com.fensalix.imagetouch.ShapeCollageFragment43;

class OpenCollage13ClickListener
		  implements View.OnClickListener {

    final PCPE_ACT_1_16 activity;

    OpenCollage13ClickListener(PCPE_ACT_1_16 parent) {
        activity = parent;
    }

    public void onClick(View view) {

        // Garbage collection is requested twice before building the fragment. The runtime may
        // ignore either request.
        System.gc();
        Runtime.getRuntime().gc();
        // Below HONEYCOMB the click has no effect. From HONEYCOMB on, each click replaces the
        // container with a fresh instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ShapeCollageFragment43 collageFragment = new ShapeCollageFragment43();
            FragmentManager manager = activity.getFragmentManager();
            FragmentTransaction transaction = manager
					.beginTransaction();
            transaction.replace(R.id.pcpe_snap_frame_img,
                    collageFragment, "Collage_13");
            transaction.commit();
        }

    }
}
