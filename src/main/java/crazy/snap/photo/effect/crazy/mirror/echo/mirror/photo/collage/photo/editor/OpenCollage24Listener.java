/*
 * Click handler that swaps a new CollageFragment24 into the activity's pcpe_snap_frame_img
 * container, removing the fragment shown there, under the tag "Collage_1", which several sibling
 * listeners also use.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.view.View;

import com.magicphoto.effects.R;
import com.fensalix.imagetouch.CollageFragment24;

class OpenCollage24Listener implements View.OnClickListener {

	final PCPE_ACT_1_16 activity;

	OpenCollage24Listener(PCPE_ACT_1_16 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.gc();
		Runtime.getRuntime().gc();

		FragmentManager fragmentManager = null;
		// Below API level 11 the click has no effect beyond the two garbage-collection requests.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			fragmentManager = activity.getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.pcpe_snap_frame_img, new CollageFragment24(),"Collage_1");
			fragmentTransaction.commit();
		}
	}
}
