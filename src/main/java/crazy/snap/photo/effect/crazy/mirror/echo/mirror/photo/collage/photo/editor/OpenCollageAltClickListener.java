/*
 * On each click from PCPE_ACT_1_16, replaces the fragment in the pcpe_snap_frame_img container
 * with a new TouchCollageFragment5 tagged Collage_1.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.view.View;

import com.magicphoto.effects.R;
import com.fensalix.imagetouch.TouchCollageFragment5;

class OpenCollageAltClickListener
		implements android.view.View.OnClickListener {

    final PCPE_ACT_1_16 activity;

    OpenCollageAltClickListener(PCPE_ACT_1_16 parent) {
        activity = parent;
    }

    public void onClick(View view) {

        // Both collection calls are only hints, made before the fragment is created.
        System.gc();
        Runtime.getRuntime().gc();
        // Versions below HONEYCOMB do nothing. Otherwise, a fresh instance is committed on every
        // click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            TouchCollageFragment5 collageFragment = new TouchCollageFragment5();
            FragmentManager manager = activity.getFragmentManager();
            FragmentTransaction transaction = manager
                    .beginTransaction();
            // OpenCollageFrameClickListener and OpenCollageTileClickListener also use the tag
            // Collage_1, so a lookup by this tag cannot tell which of the three fragments is
            // showing.
            transaction.replace(R.id.pcpe_snap_frame_img,
                    collageFragment, "Collage_1");
            transaction.commit();
        }

    }
}
