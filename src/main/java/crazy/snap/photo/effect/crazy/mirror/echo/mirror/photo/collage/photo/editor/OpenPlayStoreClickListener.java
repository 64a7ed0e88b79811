/*
 * Launches a viewer for AdsConfig.moreAppsLink from PCPE_ACT_1_14, and shows a long toast instead
 * when no installed activity can handle the link.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdsConfig;

/**
 * Opens the ad network's more-apps link with a VIEW intent.
 */
class OpenPlayStoreClickListener
    implements android.view.View.OnClickListener
{

    final PCPE_ACT_1_14 activity;

    OpenPlayStoreClickListener(PCPE_ACT_1_14 parent)
    {
        activity = parent;
    }

    public void onClick(View view)
    {
        // Uri.parse does not validate the link. A link that no installed app can open fails only
        // later, as ActivityNotFoundException from startActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsConfig.moreAppsLink));
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException activitynotfoundexception)
        {
            Toast.makeText(activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
