/*
 * Serves as a start screen that creates an interstitial ad, records the screen size in static
 * fields, shows an app grid when the network is available, and asks for storage, wallpaper and
 * camera permissions. Three entry methods clear the static selectedBitmap and open a picker
 * activity with request code 101, 100 or 105. onActivityResult reads the returned file path,
 * decodes it into selectedBitmap at a size derived from the screen, then starts the next screen
 * and shows or loads an interstitial. Pressing back opens another activity in place of this one
 * when online, and otherwise asks before exiting.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;
import com.pcpe.adsnetwork.AdsData;
import com.pcpe.adsnetwork.AdsNetworkHelper;
import com.pcpe.adsnetwork.PCPE_AdnetworkE;
import com.fensalix.photopicker.PCPE_EFFECT_4;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_68;

public class PCPE_ACT_28 extends Activity {

    /**
     * Static, so it outlives this activity instance; each entry method recycles the previous
     * bitmap before a new pick, and onActivityResult replaces it with the newly decoded one.
     */
    public static Bitmap selectedBitmap;

    /**
     * Defaults used until onCreate or an entry method reads the real display; onActivityResult
     * uses them to set the decode target size.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;

    GridView gridView;

    GalleryAdapter galleryAdapter;

    boolean flag = false;

    /**
     * Shown and hidden together with the grid.
     */
    TextView adsByText;

    private InterstitialAd interstitialAd;

    private LinearLayout firstLayout;
    private LinearLayout echoMirrorLayout;
    private LinearLayout myCreationLayout;
    private LinearLayout snapEffectLayout;
    private LinearLayout moreAppLayout;
    private LinearLayout rateUsLayout;

    /**
     * Built only on the online path in onCreate and left unset otherwise.
     */
    DisplayImageOptions displayOptions;

    private void showPermissionDialog() {
        // A fullscreen dialog with a transparent window background, so only the layout's own
        // content shows; a tap outside does not dismiss it.
        final Dialog permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.pcpe_act_file_35);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);

        Button btnLater = (Button) permissionDialog.findViewById(R.id.permission_btn_later);
        Button btnLetDoThis = (Button) permissionDialog.findViewById(R.id.permission_btn_letdothis);

        // Both button listeners receive the dialog as well as this activity.
        btnLater.setOnClickListener(new CloseDialogListener(this, permissionDialog));

        btnLetDoThis.setOnClickListener(new PermissionAllowClickListener(this, permissionDialog));
        permissionDialog.show();
    }

    /**
     * Binds the grid to AdsData.appIcons. Exceptions are swallowed, leaving the grid unset.
     */
    final void setupGrid() {
        try {
            gridView = (GridView) findViewById(R.id.pcpe_slash_grid);

            galleryAdapter = new GalleryAdapter(this, AdsData.appIcons);

            gridView.setAdapter(galleryAdapter);

        } catch (Exception e) {
        }

    }

    final void showAd() {
        // If no ad is ready yet, nothing shows and a load starts instead, so that a later call can
        // show it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    final void loadAd() {
        // Does nothing when an ad is already loaded, and relies on onCreate having created
        // interstitialAd.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        // Marshmallow+ Permission APIs
        boolean storageGranted = true;
        // Below API 23 (M), storage is granted at install time, so this returns true. On M and
        // later, a missing grant starts a request with code 1 and returns false at once, so false
        // means not granted yet; the user's answer arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                storageGranted = false;
            }
        }

        return storageGranted;
    }

    public void bitmapEffectListener(View v) {
        Display display = getWindowManager().getDefaultDisplay();
        // Refreshes the static size from the current display, so a rotation since onCreate shows
        // up in the decode target.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        if (selectedBitmap != null) {
            // Recycling frees the old pixel memory, and the field is nulled so that nothing draws
            // the recycled bitmap.
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
        flag = false;
        Intent intent = new Intent(this, PCPE_ACT_68.class);
        intent.setType("image/*");
        // Code 101 sends the result to the branch that opens PCPE_ACT_42.
        startActivityForResult(intent, 101);
    }

    public void bitmapEffectListenerEcho(View v) {
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        if (selectedBitmap != null) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
        flag = false;
        Intent intent = new Intent(this, PCPE_ACT_68.class);

        intent.setType("image/*");
        // Same as bitmapEffectListener except for code 100, whose result opens PCPE_ACT_4.
        startActivityForResult(intent, 100);
    }

    /**
     * Unlike the two methods above, this one keeps the last recorded screen size and leaves flag
     * untouched; code 105 leads to PCPE_ACT_1_16.
     */
    public void getImages(View v) {
        if (selectedBitmap != null) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
        Intent intent = new Intent(this, PCPE_EFFECT_4.class);
        intent.setType("image/*");
        startActivityForResult(intent, 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks and results with no data are ignored, as is any request code other than
        // 101, 100 and 105, including code 2 from the collage screen.
        if (resultCode == RESULT_OK) {

            if (requestCode == 101 && data != null) {
                String mirrorImagePath = null;
                try {
                    mirrorImagePath = data.getStringExtra("path");
                    // Read only the image bounds to pick the decode size
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds fills only outWidth and outHeight without allocating
                    // pixels; if the file cannot be decoded they are set to -1, so the full-screen
                    // target is used.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mirrorImagePath, options);

                    int selImageWidth = PCPE_ACT_28.screenWidth;
                    int selImageHeight = PCPE_ACT_28.screenHeight;

                    // Worked example with a 1080 x 1920 screen: a 3000 x 2000 photo exceeds 1000
                    // on a side, so the target becomes 540 x 960, while an 800 x 600 photo keeps
                    // 1080 x 1920. Integer division rounds odd sizes down, so 1081 / 2 = 540.
                    if ((options.outWidth > 1000 || options.outHeight > 1000)) {
                        selImageWidth = PCPE_ACT_28.screenWidth / 2;
                        selImageHeight = PCPE_ACT_28.screenHeight / 2;
                    }
                    // The Point carries the target width and height to BitmapLoader.decodeSampled,
                    // and the result replaces the static selectedBitmap.
                    selectedBitmap = BitmapLoader.decodeSampled(mirrorImagePath, new Point(selImageWidth, selImageHeight));
                } catch (Exception e) {

                    e.printStackTrace();
                    // On any failure this returns before starting the next screen or touching the
                    // ad.
                    return;
                }
                // Only this branch passes the path on, under the extra name image.
                startActivity(new Intent(this, PCPE_ACT_42.class).putExtra("image", mirrorImagePath));
                showAd();

            } else if (requestCode == 100 && data != null) {
                String selectedImagePath = null;

                try {
                    selectedImagePath = data.getStringExtra("path");

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath, options);

                    int selImageWidth = PCPE_ACT_28.screenWidth;
                    int selImageHeight = PCPE_ACT_28.screenHeight;

                    // Same size rule as code 101: more than 1000 pixels on either side halves the
                    // screen-sized target.
                    if ((options.outWidth > 1000 || options.outHeight > 1000)) {
                        selImageWidth = PCPE_ACT_28.screenWidth / 2;
                        selImageHeight = PCPE_ACT_28.screenHeight / 2;
                    }
                    selectedBitmap = BitmapLoader.decodeSampled(selectedImagePath, new Point(selImageWidth, selImageHeight));
                } catch (Exception e) {

                    e.printStackTrace();
                    return;
                }
                // No extra is passed here, while selectedBitmap holds the decoded image.
                startActivity(new Intent(this, PCPE_ACT_4.class));
                showAd();

            } else if (requestCode == 105 && data != null) {
                String selectedImagePath = null;

                try {
                    // This picker returns its path under snappath rather than path.
                    selectedImagePath = data.getStringExtra("snappath");

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath, options);

                    int selImageWidth = PCPE_ACT_28.screenWidth;
                    int selImageHeight = PCPE_ACT_28.screenHeight;

                    if ((options.outWidth > 1000 || options.outHeight > 1000)) {
                        selImageWidth = PCPE_ACT_28.screenWidth / 2;
                        selImageHeight = PCPE_ACT_28.screenHeight / 2;
                    }
                    selectedBitmap = BitmapLoader.decodeSampled(selectedImagePath, new Point(selImageWidth, selImageHeight));
                } catch (Exception e) {

                    e.printStackTrace();
                    return;
                }
                // Started for a result with code 2, which none of the branches above handles.
                startActivityForResult(new Intent(this, PCPE_ACT_1_16.class), 2);
                showAd();

            }

        }
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // Online, this starts PCPE_AdnetworkE and finishes this activity instead of the normal
        // back behaviour; offline, it shows an exit confirmation.
        if (AdsNetworkHelper.isNetworkAvailable(getApplicationContext())) {
            Intent i = new Intent(getApplicationContext(), PCPE_AdnetworkE.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Reuses a two-button dialog layout and overwrites its button, title and message texts
            // for the exit prompt.
            dialog.setContentView(R.layout.pcpe_file_act_43);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            Button noButton = (Button) dialog.findViewById(R.id.pcpe_btn_later);
            Button yesButton = (Button) dialog.findViewById(R.id.pcpe_btn_letdothis);
            yesButton.setText("Yes");
            noButton.setText("No");
            TextView titleText = (TextView) dialog.findViewById(R.id.pcpe_txt_permission_titile);
            TextView messageText = (TextView) dialog.findViewById(R.id.pcpe_txt_permission_mesage);
            titleText.setText("Exit Application");
            messageText.setText("Are you sure want to Exit Application ?");
            noButton.setOnClickListener(new DismissDialogListener(this, dialog));

            yesButton.setOnClickListener(new DismissAndFinishListener(this, dialog));

            dialog.show();

        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_file_1);

        // The static flag is cleared right after the first-launch call, so re-creating this
        // activity in the same process does not repeat it.
        if (AdsNetworkHelper.firstLaunch) {
            AdsNetworkHelper.onFirstLaunch(this);
            AdsNetworkHelper.firstLaunch = false;
        }
        // Created here, before any result handler can call showAd or loadAd, which both use it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        loadAd();
        // Initialize Constants
        AppConfig.folderName = getResources().getString(R.string.app_name);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize gives the usable display area in pixels, and these values overwrite the 1080 x
        // 1920 defaults.
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        adsByText = (TextView) findViewById(R.id.pcpe_adsBy);

        gridView = (GridView) findViewById(R.id.pcpe_slash_grid);
        try {
            if (AdsNetworkHelper.isNetworkAvailable(getApplicationContext())) {
                gridView.setVisibility(View.VISIBLE);
                adsByText.setVisibility(View.VISIBLE);
                // Permitting all thread operations lifts StrictMode checks such as network access
                // on the main thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                        .build();
                StrictMode.setThreadPolicy(policy);
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading(true).cacheInMemory(true)
                        .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                // Started with no arguments, and only on the online path.
                new AppListLoadTask(this).execute(new String[0]);
            } else {
                gridView.setVisibility(View.GONE);
                adsByText.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

        // Asked on every creation, whatever checkStoragePermission would report. The first entry,
        // WRITE_EXTERNAL_STORAGE, is the one onRequestPermissionsResult checks, and code 1 is
        // shared with checkStoragePermission.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER, Manifest.permission.CAMERA}, 1);

        firstLayout = (LinearLayout) findViewById(R.id.lin_first);
        snapEffectLayout = (LinearLayout) findViewById(R.id.snapeffect);
        myCreationLayout = (LinearLayout) findViewById(R.id.linMycreation);
        echoMirrorLayout = (LinearLayout) findViewById(R.id.lin_echo_mirror);
        moreAppLayout = (LinearLayout) findViewById(R.id.linMoreapp);
        rateUsLayout = (LinearLayout) findViewById(R.id.linRateus);

        // Each layout tap is handled by a listener object built with this activity.
        snapEffectLayout.setOnClickListener(new GalleryClickListener(this));

        firstLayout.setOnClickListener(new BitmapEffectClickListener(this));

        echoMirrorLayout.setOnClickListener(new EchoEffectClickListener(this));
        myCreationLayout.setOnClickListener(new SavedItemsClickListener(this));
        moreAppLayout.setOnClickListener(new RateAppClickListener(this));
        rateUsLayout.setOnClickListener(new MarketLinkClickListener(this));

    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not examined, so both requests with code 1 land here; only the first
        // result is read, and a denied storage permission brings up showPermissionDialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are empty when the request was interrupted
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
            showPermissionDialog();
    }
}
