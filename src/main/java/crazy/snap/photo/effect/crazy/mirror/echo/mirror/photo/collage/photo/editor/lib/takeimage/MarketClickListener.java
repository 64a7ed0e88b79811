/*
 * Opens the app's own store page through a market: URI built from the package name. When no
 * installed app can handle that ACTION_VIEW intent, it catches the ActivityNotFoundException and
 * shows a long toast instead.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketClickListener implements View.OnClickListener {
	final ShareActivity activity;

	MarketClickListener(ShareActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					activity,
					"You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}

	}
}
