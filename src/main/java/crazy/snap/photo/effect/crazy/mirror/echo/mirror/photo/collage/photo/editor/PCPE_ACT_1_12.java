/*
 * Decodes the file named by the intent's "imgPath" extra into the viewer image and wires Delete
 * and Share to their click listeners. It also starts loading an interstitial ad whose events go to
 * ActivityAdClosedListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

/** Shows one saved picture with Delete and Share. */
public class PCPE_ACT_1_12 extends Activity {
    AlertDialog.Builder deleteDialogBuilder;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_viewer);
        ((ImageView) findViewById(R.id.viewer_img)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
        findViewById(R.id.viewer_btn_delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.viewer_btn_share).setOnClickListener(new StartActivityClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new ActivityAdClosedListener(this));
        loadInterstitialAd();
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitialAd() {
        // Shows nothing if the ad has not finished loading, and the call is not queued for later.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
