/*
 * Opens the app link for a clicked grid cell. It records the chosen index and link in shared
 * AdsData fields before sending a VIEW intent.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdsData;

class OpenAppLinkClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;

    OpenAppLinkClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // GalleryAdapter's tag is an Integer position whose hashCode is its value, so tag 4
            // selects appLinks entry 4; a null tag or an out-of-range index falls to the outer
            // catch and the click does nothing.
            AdsData.selectedIndex = view.getTag().hashCode();
            AdsData.selectedLink = (String) AdsData.appLinks.get(AdsData.selectedIndex);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsData.selectedLink));
            try {
                this.adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
