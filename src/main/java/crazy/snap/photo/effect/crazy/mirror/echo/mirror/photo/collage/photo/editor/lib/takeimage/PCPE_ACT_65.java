/*
 * Opens one saved picture from the path in the "imgPath" extra and offers Delete and Share. Share
 * hands the path to ShareActivity through its static savedImagePath and sets AppConfig.shareMode
 * to 1, so that screen shows this file rather than the last saved one. An interstitial starts
 * loading in onCreate. Back shows it when it is ready and otherwise finishes at once.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.AppConfig;

/**
 * Shows one creation in the zoomable view, with Delete and Share. Leaving shows an interstitial
 * first when one is loaded.
 */
public class PCPE_ACT_65 extends Activity {
	public static String imagePath;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_viewer);
		// Static and public, so the last opened path stays readable from other classes after
		// onCreate.
		imagePath = getIntent().getStringExtra("imgPath");
		((PCPE_ACT_77) findViewById(R.id.viewer_img)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.viewer_btn_delete).setOnClickListener(new DeleteClickListener(this));
		findViewById(R.id.viewer_btn_share).setOnClickListener(v -> {
			ShareActivity.savedImagePath = imagePath;
			// This must be set before the start, because ShareActivity reads shareMode in its
			// onCreate to choose the file.
			AppConfig.shareMode = 1;
			startActivity(new Intent(this, ShareActivity.class));
		});
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new ExitAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			finish();
		}
	}

	/**
	 * With a loaded ad, onBackPressed only shows the ad, so the screen stays open until this is
	 * called.
	 */
	void afterAdClosed() {
		finish();
	}
}
