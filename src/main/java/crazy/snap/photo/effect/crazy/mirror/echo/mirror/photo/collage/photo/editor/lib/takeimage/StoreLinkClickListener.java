/*
 * Click handler on ShareActivity that opens an external page. The address comes from AdsConfig, so
 * changing it there changes where this button leads without editing this class.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdsConfig;

/**
 * Opens AdsConfig.moreAppsLink. Only ActivityNotFoundException is caught; any other exception
 * propagates.
 */
class StoreLinkClickListener implements View.OnClickListener {
	final ShareActivity activity;

	StoreLinkClickListener(ShareActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		// Uri.parse does not validate the address, so a value that no app can view only shows up
		// as the exception caught at startActivity.
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsConfig.moreAppsLink));
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					activity,
					"You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}

	}
}
