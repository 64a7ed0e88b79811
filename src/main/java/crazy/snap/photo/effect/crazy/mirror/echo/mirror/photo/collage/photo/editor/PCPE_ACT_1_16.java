/*
 * Hosts a square collage frame as wide as the screen, fills its inner slot with a touch collage
 * fragment, and wires twenty-two image buttons and a done button to listener objects that each
 * receive this activity. onCreate does all setup in a fixed order: layout, frame sizing, ad
 * header, interstitial creation and first load, view lookup, fragment, then listeners.
 * showInterstitial and loadInterstitial share the interstitial field, and both expect onCreate to
 * have assigned it. captureFrame reads the same frame view that onCreate resized, so once layout
 * has run its output is square.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;
import com.fensalix.imagetouch.TouchCollageFragment5;

public class PCPE_ACT_1_16 extends Activity {

    private ImageView textDoneButton;
    /**
     * Same view as pcpe_snap_frame, which captureFrame looks up again; onCreate sets both of its
     * sides to the screen width.
     */
    private FrameLayout frameLayout;

    /**
     * Shown only when the device is offline, and package-visible unlike the other view fields.
     */
    RelativeLayout headerLayout;

    // Renders the collage frame into a new bitmap.
    final Bitmap captureFrame() {
        // The view must already be measured and laid out, because a width or height of 0 makes
        // Bitmap.createBitmap throw IllegalArgumentException, so this cannot run before the first
        // layout pass.
        FrameLayout frame = (FrameLayout) this.findViewById(R.id.pcpe_snap_frame);
        // ARGB_8888 uses 4 bytes per pixel, so a 1080-pixel-wide screen gives a 1080 x 1080 frame
        // and 1080*1080*4 = 4,665,600 bytes per capture; each call allocates a new bitmap that the
        // caller owns.
        Bitmap frameBitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas frameCanvas = new Canvas(frameBitmap);
        // draw renders the frame and all its children, including the collage fragment, into the
        // bitmap rather than onto the screen.
        frame.draw(frameCanvas);
        return frameBitmap;
    }

    /**
     * Created in onCreate and null until then.
     */
    private InterstitialAd interstitialAd;

    final void showInterstitial() {
        // When no ad is ready, this call shows nothing and only starts a load, so that a later
        // call can show it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already waiting, so repeated calls do not replace a
        // loaded ad; the request is tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Thirteen buttons with ids pcpe_snap_imgbtn1 to 13; each gets its own listener in onCreate.
     */
    private ImageView imageButton1;
    private ImageView imageButton2;
    private ImageView imageButton3;
    private ImageView imageButton4;
    private ImageView imageButton5;
    private ImageView imageButton6;
    private ImageView imageButton7;
    private ImageView imageButton8;
    private ImageView imageButton9;
    private ImageView imageButton10;
    private ImageView imageButton11;
    private ImageView imageButton12;
    private ImageView imageButton13;

    /**
     * Nine more buttons with ids pcpe_snap_imgbtn_1 to _9 (with an underscore), bound apart from
     * the numbered set above.
     */
    private ImageView imageButtonExtra1;
    private ImageView imageButtonExtra2;
    private ImageView imageButtonExtra3;
    private ImageView imageButtonExtra4;
    private ImageView imageButtonExtra5;
    private ImageView imageButtonExtra6;
    private ImageView imageButtonExtra7;
    private ImageView imageButtonExtra8;
    private ImageView imageButtonExtra9;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.pcpe_file_18);
        this.frameLayout = (FrameLayout) this.findViewById(R.id.pcpe_snap_frame);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Square frame sized to the screen width
        int n = metrics.widthPixels;
        // Set in onCreate, before the first layout pass, so the new size is used when the view is
        // first measured; for example, widthPixels 1080 gives a 1080 x 1080 frame whatever the
        // screen height.
        this.frameLayout.getLayoutParams().height = n;
        this.frameLayout.getLayoutParams().width = n;
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.pcpe_lin_header);
            // Online, the header is hidden and an ad is requested through AdManager; offline, the
            // header stays visible and the adViewarel container collapses to zero height. Any
            // exception here is caught so the rest of onCreate still runs.
            if (AdManager.isNetworkConnected(getApplicationContext())) {
                headerLayout.setVisibility(View.GONE);
                AdManager.loadUnmutedVideoAd(this);
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.adViewarel).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // The interstitial must exist before loadInterstitial runs a few lines below; its listener
        // receives this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();

        this.imageButton1 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn1);
        this.imageButton2 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn2);
        this.imageButton3 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn3);
        this.imageButton4 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn4);
        this.imageButton5 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn5);
        this.imageButton6 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn6);
        this.imageButton7 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn7);
        this.imageButton8 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn8);
        this.imageButton9 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn9);
        this.imageButton10 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn10);
        this.imageButton11 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn11);
        this.imageButton12 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn12);
        this.imageButton13 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn13);

        this.imageButtonExtra1 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_1);
        this.imageButtonExtra2 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_2);
        this.imageButtonExtra3 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_3);
        this.imageButtonExtra4 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_4);
        this.imageButtonExtra5 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_5);
        this.imageButtonExtra6 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_6);
        this.imageButtonExtra7 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_7);
        this.imageButtonExtra8 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_8);
        this.imageButtonExtra9 = (ImageView) this.findViewById(R.id.pcpe_snap_imgbtn_9);

        System.gc();
        Runtime.getRuntime().gc();

        // Activity-level getFragmentManager exists from API 11 (HONEYCOMB) on, and below that the
        // inner slot stays empty. replace swaps any fragment already in pcpe_snap_frame_img for a
        // new one tagged Collage_1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getFragmentManager().beginTransaction().replace(R.id.pcpe_snap_frame_img, new TouchCollageFragment5(), "Collage_1").commit();
        }


        // Each button gets its own listener instance built with this activity; the listener class,
        // not the button id, decides what a tap does.
        this.imageButtonExtra1.setOnClickListener(new OpenCollageTileClickListener(this));
        this.imageButtonExtra2.setOnClickListener(new OpenTouchCollage7Listener(this));
        this.imageButtonExtra3.setOnClickListener(new OpenTouchCollage12Listener(this));
        this.imageButtonExtra4.setOnClickListener(new OpenCollage1fListener(this));
        this.imageButtonExtra5.setOnClickListener(new OpenCollage24Listener(this));
        this.imageButtonExtra6.setOnClickListener(new OpenCollage25Listener(this));
        this.imageButtonExtra7.setOnClickListener(new OpenTouchCollage11Listener(this));
        this.imageButtonExtra8.setOnClickListener(new OpenCollage28Listener(this));
        this.imageButtonExtra9.setOnClickListener(new OpenCollageFrameClickListener(this));

        this.imageButton1.setOnClickListener(new OpenCollageAltClickListener(this));
        this.imageButton2.setOnClickListener(new OpenCollage2ClickListener(this));
        this.imageButton3.setOnClickListener(new OpenCollage12ClickListener(this));
        this.imageButton4.setOnClickListener(new OpenCollage13ClickListener(this));
        this.imageButton5.setOnClickListener(new OpenCollage5ClickListener(this));
        this.imageButton6.setOnClickListener(new OpenCollage6ClickListener(this));
        this.imageButton7.setOnClickListener(new OpenCollage7ClickListener(this));
        this.imageButton8.setOnClickListener(new OpenCollage8ClickListener(this));
        this.imageButton9.setOnClickListener(new OpenCollage9ClickListener(this));
        this.imageButton10.setOnClickListener(new OpenCollage10ClickListener(this));
        this.imageButton11.setOnClickListener(new OpenImageTouch41Listener(this));
        this.imageButton12.setOnClickListener(new OpenImageTouch34Listener(this));
        this.imageButton13.setOnClickListener(new OpenShapeCollage33Listener(this));
        // The done button is looked up and bound last, after all the collage buttons.
        this.textDoneButton = (ImageView) this.findViewById(R.id.textDone);
        this.textDoneButton.setOnClickListener(new SaveAndOpenListener(this));
    }

}
