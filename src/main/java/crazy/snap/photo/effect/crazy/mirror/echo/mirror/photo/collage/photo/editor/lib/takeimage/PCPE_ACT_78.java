/*
 * Lists the saved creations in a grid and runs two ads. onResume rescans the folder each time the
 * screen shows and fills creations and the adapter's items in step. The interstitial is first
 * loaded in onCreate through afterAdClosed and reloaded whenever a creation is opened while no ad
 * is ready. The native ad reveals its container once it has loaded.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.FileGridAdapter;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: the saved PNGs of DCIM/app_name, each with its thumbnail and name. A tap opens
 * the picture in PCPE_ACT_65.
 */
public class PCPE_ACT_78 extends Activity {
	/**
	 * Filled in the same order as the grid items, so a grid position indexes the matching entry.
	 */
	ArrayList<PathEntry> creations = new ArrayList<PathEntry>();
	Ad nativeAd;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_creations);
		((GridView) findViewById(R.id.creation_grid)).setOnItemClickListener(new GalleryItemClickListener(this));
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener(this));
		// Calling this here performs the first interstitial load.
		afterAdClosed();
		// nativeAd is assigned before loading, so CreationsAdListener's identity check matches
		// this ad.
		NativeAd ad = new NativeAd(this, "creations_native");
		nativeAd = ad;
		ad.setAdListener(new CreationsAdListener(this));
		ad.loadAd();
	}

	/** Lists the creations again, as one may have been deleted in the viewer. */
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared first, so repeated resumes do not append duplicates.
		creations.clear();
		ArrayList<ImageItem> items = new ArrayList<ImageItem>();
		// listFiles returns null when the folder does not exist or cannot be read; the loop then
		// runs over an empty array and the grid stays empty.
		File[] files = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name)).listFiles(new PngFilenameFilter(this));
		for (File file : files == null ? new File[0] : files) {
			creations.add(new PathEntry(file.getName(), file.getAbsolutePath()));
			items.add(new ImageItem(file.getName(), file.getAbsolutePath()));
		}
		((GridView) findViewById(R.id.creation_grid)).setAdapter(new FileGridAdapter(this, R.layout.pcpe_file_12, items));
	}

	/**
	 * Shows the ad if it is loaded, otherwise requests a new one so that a later call can show it.
	 */
	void onCreationOpened() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			afterAdClosed();
		}
	}

	void afterAdClosed() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The ad argument is not used; only the container is made visible.
	 */
	void showNativeAd(Ad ad) {
		findViewById(R.id.creation_native_ad).setVisibility(View.VISIBLE);
	}
}
