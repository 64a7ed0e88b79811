/*
 * Opens AdsConfig.moreAppsLink in whichever app handles it; when no app does, startActivity throws
 * ActivityNotFoundException and a toast is shown instead.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdsConfig;

class RateAppClickListener implements View.OnClickListener {
    final PCPE_ACT_28 activity;

    RateAppClickListener(PCPE_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse does not validate the link, so an unusable link only shows up when
        // startActivity fails.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsConfig.moreAppsLink));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
