/*
 * Holds app state in static fields that every activity shares, plus the native ad handling those
 * activities use. onCreate sets up the image loader once for the process. Both load methods
 * request an app-install ad from the same ad unit; they differ only in video muting, the loaded-ad
 * callback and the failure listener. When an ad arrives, the callback inflates a layout and calls
 * back into one of the two populate methods, which bind the ad's assets to views.
 * isNetworkConnected is a separate connectivity check.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.magicphoto.effects.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AdManager extends Application {
    /**
     * These statics live as long as the process and are shared by every activity. savedFilePath,
     * for example, is the file the delete confirmation removes.
     */
    public static Bitmap currentBitmap;
    public static String savedFilePath;
    public static Boolean adsLoaded = false;

    public static int screenWidth = 1080;
    public static int screenHeight = 1920;

    public static String outputName = "";
    public static String outputFolder = "";

    /**
     * The start listener sets this to 1 just before it launches the next activity.
     */
    public static int editMode = 1;
    public static String blankText = " ";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so ImageLoader.getInstance()
        // is ready wherever it is used later.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static void loadMutedVideoAd(final Activity activity) {
        // The ad unit id comes from a string resource. Both load methods use the same one, so only
        // muting, layout and listener set them apart.
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.NativeAdvance_Video));


        // When the ad loads, SmallBannerAdLoader fills the placeholder with the small layout
        // through populateContentAdView.
        builder.forAppInstallAd(new SmallBannerAdLoader(activity));

        // Video starts muted here; loadUnmutedVideoAd differs at exactly this flag.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new BannerAdFailedListener()).build();

        // Every request built in this class is tagged for child-directed treatment.
        adLoader.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    public static void loadUnmutedVideoAd(final Activity activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.NativeAdvance_Video));


        builder.forAppInstallAd(new BigBannerAdLoader(activity));

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // Failures go to AdFailedListener here and to BannerAdFailedListener in the muted variant;
        // neither acts on them.
        AdLoader adLoader = builder.withAdListener(new AdFailedListener()).build();

        adLoader.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /**
     * Binds an app-install ad to the small layout: headline, call to action and stars, plus either
     * the video media view or the first image.
     */
    static void populateContentAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        VideoController vc = nativeAppInstallAd.getVideoController();

        // InstallVideoCallback only defers to the base onVideoEnd, so video end triggers nothing
        // extra.
        vc.setVideoLifecycleCallbacks(new InstallVideoCallback());


        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // With video content, the media view is used and the image view is removed from layout;
        // otherwise it is the reverse. The else branch reads getImages().get(0), so an ad without
        // video must carry at least one image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);

        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            imageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
        }

        // A missing rating uses INVISIBLE rather than GONE. The stars keep their space, so the
        // rest of the ad does not shift.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // This is called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);

    }

    /**
     * Binds the big layout: headline, body, call to action and app icon. Unlike
     * populateContentAdView, it sets no media, image or star view, and it needs getIcon() to be
     * non-null.
     */
    public static void populateInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {



        VideoController vc = nativeAppInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new NativeVideoCallback());




        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));


        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        adView.setNativeAd(nativeAppInstallAd);

    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, it returns false.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null)
            return activeNetworkInfo.isConnectedOrConnecting();
        else
            return false;

    }

}
