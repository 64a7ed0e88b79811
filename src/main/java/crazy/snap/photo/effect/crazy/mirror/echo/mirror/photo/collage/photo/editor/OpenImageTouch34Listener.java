/*
 * Click handler that replaces the fragment in the activity's pcpe_snap_frame_img container with a
 * new ImageTouchFragment34 under the tag "Collage_4", a tag unique among these listeners, so
 * findFragmentByTag can tell it apart.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.view.View;

import com.magicphoto.effects.R;
import com.fensalix.imagetouch.ImageTouchFragment34;

class OpenImageTouch34Listener implements View.OnClickListener {

	final PCPE_ACT_1_16 activity;

	OpenImageTouch34Listener(PCPE_ACT_1_16 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.gc();
		Runtime.getRuntime().gc();

		FragmentManager fragmentManager = null;
		// Below API level 11 the click does nothing after the garbage-collection requests.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			fragmentManager = activity.getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.pcpe_snap_frame_img, new ImageTouchFragment34(),"Collage_4");
			fragmentTransaction.commit();
		}
	}
}
