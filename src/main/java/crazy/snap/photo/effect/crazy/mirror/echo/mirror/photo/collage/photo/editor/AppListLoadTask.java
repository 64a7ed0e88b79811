/*
 * Fetches a JSON app list off the UI thread, fills the shared AdsData link and icon lists, then
 * asks PCPE_ACT_28 to build its grid. doInBackground hands its params to parseApps, whose null
 * result goes through onPostExecute to onLoaded on the UI thread. setupGrid runs there even when
 * the fetch returned null or the JSON failed to parse.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.os.AsyncTask;

import com.pcpe.adsnetwork.AdsConfig;
import com.pcpe.adsnetwork.AdsData;
import com.pcpe.adsnetwork.JsonFetcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListLoadTask extends AsyncTask {
    final PCPE_ACT_28 activity;
    final String tag;
    /**
     * Holds the parsed "Applications" array; it stays null when the fetch returns null.
     */
    JSONArray applications;

    public AppListLoadTask(PCPE_ACT_28 activity) {
        this.activity = activity;
        this.tag = "AsyncTaskParseJson.java";
        this.applications = null;
    }

    protected String parseApps(String... params) {
        try {
            JSONObject json = new JsonFetcher().getJson(AdsConfig.appsJsonUrl);
            // Both lists are replaced before the fetch result is checked, so a null fetch leaves
            // them empty rather than holding entries from an earlier run.
            AdsData.appLinks = new ArrayList();
            AdsData.appIcons = new ArrayList();
            if (json != null) {
                this.applications = json.getJSONArray("Applications");
                // Each branch appends one link and one icon so that positions in the two lists
                // line up; GalleryAdapter reads icons and OpenAppLinkClickListener reads links by
                // the same position.
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject app = this.applications.getJSONObject(i);
                    // a listed link matching the excluded one is replaced by the fallback entry
                    if (AdsConfig.excludedLink.equalsIgnoreCase(app.getString("ap_link"))) {
                        AdsData.appLinks.add(AdsConfig.fallbackLink);
                        AdsData.appIcons.add(AdsConfig.fallbackIcon);
                    } else {
                        AdsData.appLinks.add(app.getString("ap_link"));
                        AdsData.appIcons.add(app.getString("ap_icon"));
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing partway; entries added before it stay in the lists and
            // the grid is still set up afterwards.
            e.printStackTrace();
        }
        return null;
    }

    protected void onLoaded(String result) {
        try {
            // Any exception thrown while building the grid is dropped here.
            this.activity.setupGrid();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return parseApps((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((String) result);
    }

    @Override
    protected void onPreExecute() {
    }
}
