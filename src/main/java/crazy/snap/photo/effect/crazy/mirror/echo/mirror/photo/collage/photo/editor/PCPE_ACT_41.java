/*
 * Builds a mirror and echo collage from one picture and shows it in a zoomable, pannable frame.
 * onCreate decodes the picture named by the "image_Uri" extra, copies part of it into
 * previewBitmap and derives a mirrored flippedBitmap. refreshSeriesImages then puts those two
 * bitmaps into a fixed set of ImageViews, fading some with graded alpha so they read as layered
 * echoes. selectBgs shows one of twelve layouts at a time, SetBackground or a picked image
 * replaces the backdrop, and onActivityResult swaps in an edited picture. Order matters:
 * setContentView, initViews, bitmaps, refresh, then resetZoom.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_68;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Suppresses the API-level lint check for the whole activity, which uses View scale, pivot and
 * translation setters.
 */
@SuppressLint("NewApi")
public class PCPE_ACT_41 extends Activity {

    /**
     * Created in onCreate before the first loadAd call; loadAd dereferences it directly, so it
     * must not run before that point.
     */
    private InterstitialAd mInterstitialAd;
    RelativeLayout zoomLayout;
    /**
     * Offset, in raw screen pixels, applied to zoomLayout; resetZoom replaces it and onTouchEvent
     * mutates it in place, so it must be non-null before any touch arrives.
     */
    private PointF translation;
    /**
     * Zoom factor for zoomLayout; 1 means unzoomed, and onTouchEvent compares it exactly against
     * 1f to decide whether a press starts a drag.
     */
    float scale = 1f;
    /**
     * Press point minus the translation in force at that press, so subtracting it from a later raw
     * point gives the new translation.
     */
    private PointF touchStart;
    private ScaleGestureDetector scaleDetector;
    /**
     * Read only while isGestureLocked is true: when both are set, the next secondary-finger lift
     * clears them together.
     */
    boolean gestureEnded;
    /**
     * While true, onTouchEvent records no new press point; resetZoom and the pointer-up release in
     * onTouchEvent set it back to false.
     */
    boolean isGestureLocked;
    private ImageButton saveButton, eraseButton, flipButton, mirrorButton, backgroundButton;
    /**
     * Horizontal mirror of previewBitmap, rebuilt every time previewBitmap changes so the two
     * always match in size and content.
     */
    Bitmap flippedBitmap;
    /**
     * previewBitmap is what the echo views show; sourceBitmap is the picture decoded in onCreate
     * and is only read by buildScaledBitmap.
     */
    Bitmap previewBitmap, sourceBitmap;
    HorizontalScrollView mirrorScroll, backgroundScroll;
    ImageView backgroundImage;
    /**
     * Twelve alternative collage layouts; initViews and selectBgs keep exactly one of them
     * visible.
     */
    RelativeLayout backLayout, series2Layout, series3Layout, series4Layout,
            series5Layout, seriesBackLayout, seriesBack1Layout, seriesBack3Layout, seriesBack4Layout, seriesBack5Layout, seriesBack6Layout, seriesBack7Layout;
    /**
     * imageUri holds the last picture URI that was read in; savedUri points at the PNG written by
     * saveBitmapToTemp.
     */
    Uri imageUri, savedUri;

    /**
     * Every view here is filled by refreshSeriesImages; they must be looked up by initViews first,
     * otherwise the refresh throws on a null view.
     */
    private ImageView seriesImage2, seriesImage3, seriesImage4, seriesImage5, seriesImage6,
            seriesImage2_22, seriesImage2_2, seriesImage2_3, seriesImage2_4, seriesImage2_5, seriesImage2_6,
            seriesImage3_33, seriesImage3_2, seriesImage3_3, seriesImage3_4, seriesImage3_1,
            seriesImage4_1, seriesImage4_2, seriesImage4_3, seriesImage4_4, seriesImage4_5,
            seriesImage5_1, seriesImage5_22, seriesImage5_3, seriesImage5_4, seriesImage5_5, seriesImage5_6, seriesImage5_7, seriesImage5_8, seriesImage5_9,
            seriesImage6_1, seriesImage6_2, seriesImage6_3, seriesImage11, seriesImage7_1, seriesImage7_2, seriesImage7_3, seriesImage8_1, seriesImage8_2, seriesImage8_3, seriesImage8_4, seriesImage8_5, seriesImage8_6, seriesImage8_7, seriesImage8_8, seriesImage8_9,
            seriesImage9_1, seriesImage9_2, seriesImage9_3, seriesImage9_4, seriesImage9_5, seriesImage9_6,
            seriesImage10_1, seriesImage10_2, seriesImage10_3, seriesImage10_4, seriesImage10_5, seriesImage10_6,
            seriesImage11_1, seriesImage11_2, seriesImage11_3, seriesImage11_4, seriesImage11_5, seriesImage11_6, seriesImage11_7, seriesImage11_8, seriesImage11_91,
            seriesImage12_1, seriesImage12_2, seriesImage12_3, seriesImage12_4, seriesImage12_5, seriesImage12_6, seriesImage12_7, seriesImage12_8, seriesImage12_9;
    /**
     * imageWidth and imageHeight are the decoded source size in pixels and drive the crop in
     * buildScaledBitmap.
     */
    int screenHeight, screenWidth, imageWidth, imageHeight;
    ProgressDialog progressDialog;


    /**
     * Pivot coordinates are in zoomLayout's own pixels; the layout scales about this point.
     */
    @SuppressLint("NewApi")
    final void setZoomPivot(float x, float y) {
        zoomLayout.setPivotX(x);
        zoomLayout.setPivotY(y);
    }

    /**
     * Reads the shared scale field, so callers change scale first and then call this; both axes
     * get the same factor.
     */
    @SuppressLint("NewApi")
    final void applyScale() {
        zoomLayout.setScaleX(scale);
        zoomLayout.setScaleY(scale);
    }

    /**
     * Passes this activity twice, plus the bitmap, to a new EchoSaveImageTask and calls execute on
     * it.
     */
    final void runBitmapTask(Bitmap bmp) {
        new EchoSaveImageTask(this, this, bmp).execute();
    }

    /**
     * Copies the current translation onto zoomLayout; callers change translation first.
     */
    @SuppressLint("NewApi")
    private void applyTranslation() {
        zoomLayout.setTranslationX(translation.x);
        zoomLayout.setTranslationY(translation.y);
    }

    /**
     * Puts the frame back at 1x with the pivot at the top-left corner, so a later scale grows
     * toward the right and bottom edges.
     */
    private void resetZoom() {
        setZoomPivot(0f, 0f);
        scale = 1f;
        applyScale();
        // A fresh object replaces any translation that onTouchEvent has been mutating.
        translation = new PointF(0f, 0f);
        applyTranslation();
        // Unlocking lets the next press be recorded again; touchStart is left as it is.
        isGestureLocked = false;
    }


    /**
     * Renders the crop_rel1 layout, with its children, into a new bitmap the size that layout
     * currently has.
     */
    final Bitmap captureLayout() {
        RelativeLayout containerLayout = (RelativeLayout) findViewById(R.id.crop_rel1);
        // createBitmap rejects a zero width or height, so this only works after the layout has
        // been measured and laid out.
        Bitmap output = Bitmap.createBitmap(containerLayout.getWidth(), containerLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas screenshotCanvas = new Canvas(output);
        containerLayout.draw(screenshotCanvas);
        return output;
    }

    /**
     * Stretches the source into a rectangle nine tenths of its size, then keeps only the part that
     * fits a smaller canvas. Example: a 1000x800 source gives an 800x560 bitmap, while the source
     * is drawn into a 900x720 rectangle at the origin, so the left 800 of 900 columns and the top
     * 560 of 720 rows remain.
     */
    private Bitmap buildScaledBitmap() {
        // The int casts truncate, so 0.8 x 1001 gives 800.
        Bitmap scaledBitmap = Bitmap.createBitmap((int) (imageWidth * 0.8), (int) (imageHeight * 0.7), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(scaledBitmap);
        // A null source rectangle means the whole sourceBitmap is scaled into the destination
        // rectangle.
        canvas.drawBitmap(sourceBitmap, null, new Rect(0, 0, (int) (imageWidth * 0.9), (int) (imageHeight * 0.9)), paint);
        return scaledBitmap;
    }


    /**
     * Shows the interstitial only when one is ready; otherwise it asks for a new ad and shows
     * nothing this time.
     */
    final void showAdOrProceed() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Asks for a new ad only when none is loaded, so repeated calls do not replace an ad that is
     * already waiting.
     */
    final void loadAd() {
        if (!mInterstitialAd.isLoaded() ) {
            // The request is tagged for child-directed treatment.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Maps each of the thirteen background tiles to its matching drawable; a view with any other
     * id leaves the backdrop unchanged.
     */
    public void SetBackground(View tile) {
        switch (tile.getId()) {
            case R.id.background_img_1:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_1);
                break;
            case R.id.background_img_2:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_2);
                break;
            case R.id.background_img_3:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_3);
                break;
            case R.id.background_img_4:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_4);
                break;
            case R.id.background_img_5:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_5);
                break;
            case R.id.background_img_6:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_6);
                break;
            case R.id.background_img_7:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_7);
                break;
            case R.id.background_img_8:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_8);
                break;
            case R.id.background_img_9:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_9);
                break;
            case R.id.background_img_10:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_10);
                break;
            case R.id.background_img_11:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_11);
                break;
            case R.id.background_img_12:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_12);
                break;
            case R.id.background_img_13:
                backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_13);
                break;
        }
    }

    /**
     * Needs initViews to have run and flippedBitmap to match previewBitmap, as both callers
     * ensure; a null previewBitmap simply clears every view.
     */
    public void refreshSeriesImages() {

        seriesImage11.setImageBitmap(previewBitmap);
        seriesImage2.setImageBitmap(previewBitmap);
        seriesImage3.setImageBitmap(previewBitmap);
        seriesImage4.setImageBitmap(previewBitmap);
        seriesImage5.setImageBitmap(previewBitmap);
        seriesImage6.setImageBitmap(previewBitmap);
        seriesImage2_22.setImageBitmap(previewBitmap);
        seriesImage2_2.setImageBitmap(previewBitmap);
        seriesImage2_3.setImageBitmap(previewBitmap);
        seriesImage2_4.setImageBitmap(previewBitmap);
        seriesImage2_5.setImageBitmap(previewBitmap);
        seriesImage2_6.setImageBitmap(previewBitmap);
        seriesImage3_33.setImageBitmap(previewBitmap);
        seriesImage3_2.setImageBitmap(previewBitmap);
        seriesImage3_3.setImageBitmap(previewBitmap);
        seriesImage3_4.setImageBitmap(previewBitmap);
        seriesImage3_1.setImageBitmap(previewBitmap);
        seriesImage4_1.setImageBitmap(previewBitmap);
        seriesImage4_2.setImageBitmap(previewBitmap);
        seriesImage4_3.setImageBitmap(previewBitmap);
        seriesImage4_4.setImageBitmap(previewBitmap);
        seriesImage4_5.setImageBitmap(previewBitmap);
        seriesImage5_1.setImageBitmap(previewBitmap);
        seriesImage5_22.setImageBitmap(previewBitmap);
        seriesImage5_3.setImageBitmap(previewBitmap);
        seriesImage5_4.setImageBitmap(previewBitmap);
        seriesImage5_5.setImageBitmap(previewBitmap);
        seriesImage5_6.setImageBitmap(previewBitmap);
        seriesImage5_7.setImageBitmap(previewBitmap);
        seriesImage5_8.setImageBitmap(previewBitmap);
        seriesImage5_9.setImageBitmap(previewBitmap);
        seriesImage6_1.setImageBitmap(previewBitmap);
        seriesImage6_2.setImageBitmap(previewBitmap);
        seriesImage6_3.setImageBitmap(previewBitmap);
        seriesImage7_1.setImageBitmap(previewBitmap);
        seriesImage7_2.setImageBitmap(previewBitmap);
        seriesImage7_3.setImageBitmap(previewBitmap);
        seriesImage8_1.setImageBitmap(previewBitmap);
        seriesImage8_2.setImageBitmap(previewBitmap);
        seriesImage8_3.setImageBitmap(previewBitmap);
        seriesImage8_4.setImageBitmap(previewBitmap);
        seriesImage8_5.setImageBitmap(previewBitmap);
        seriesImage8_6.setImageBitmap(previewBitmap);
        seriesImage8_7.setImageBitmap(previewBitmap);
        seriesImage8_8.setImageBitmap(previewBitmap);
        seriesImage8_9.setImageBitmap(previewBitmap);
        seriesImage9_1.setImageBitmap(previewBitmap);
        seriesImage9_2.setImageBitmap(previewBitmap);
        seriesImage9_3.setImageBitmap(previewBitmap);
        // Only the last three views of the 9 and 10 groups show the mirrored copy, which puts the
        // plain picture and its mirror side by side in those groups.
        seriesImage9_4.setImageBitmap(flippedBitmap);
        seriesImage9_5.setImageBitmap(flippedBitmap);
        seriesImage9_6.setImageBitmap(flippedBitmap);
        seriesImage10_1.setImageBitmap(previewBitmap);
        seriesImage10_2.setImageBitmap(previewBitmap);
        seriesImage10_3.setImageBitmap(previewBitmap);
        seriesImage10_4.setImageBitmap(flippedBitmap);
        seriesImage10_5.setImageBitmap(flippedBitmap);
        seriesImage10_6.setImageBitmap(flippedBitmap);
        seriesImage11_1.setImageBitmap(previewBitmap);
        seriesImage11_2.setImageBitmap(previewBitmap);
        seriesImage11_3.setImageBitmap(previewBitmap);
        seriesImage11_4.setImageBitmap(previewBitmap);
        seriesImage11_5.setImageBitmap(previewBitmap);
        seriesImage11_6.setImageBitmap(previewBitmap);
        seriesImage11_7.setImageBitmap(previewBitmap);
        seriesImage11_8.setImageBitmap(previewBitmap);
        seriesImage11_91.setImageBitmap(previewBitmap);
        seriesImage12_1.setImageBitmap(previewBitmap);
        seriesImage12_2.setImageBitmap(previewBitmap);
        seriesImage12_3.setImageBitmap(previewBitmap);
        seriesImage12_4.setImageBitmap(previewBitmap);
        seriesImage12_5.setImageBitmap(previewBitmap);
        seriesImage12_6.setImageBitmap(previewBitmap);
        seriesImage12_7.setImageBitmap(previewBitmap);
        seriesImage12_8.setImageBitmap(previewBitmap);
        seriesImage12_9.setImageBitmap(previewBitmap);

        // ImageView.setAlpha takes 0 to 255, so 240 is about 94 percent opaque and 100 about 39
        // percent; each group fades step by step across its layers.
        seriesImage2.setAlpha(240);
        seriesImage3.setAlpha(210);
        seriesImage4.setAlpha(167);
        seriesImage5.setAlpha(127);
        seriesImage6.setAlpha(100);

        seriesImage2_2.setAlpha(240);
        seriesImage2_3.setAlpha(210);
        seriesImage2_4.setAlpha(167);
        seriesImage2_5.setAlpha(127);
        seriesImage2_6.setAlpha(127);

        seriesImage3_2.setAlpha(240);
        seriesImage3_3.setAlpha(210);
        seriesImage3_4.setAlpha(127);
        seriesImage3_1.setAlpha(100);

        seriesImage4_2.setAlpha(240);
        seriesImage4_3.setAlpha(210);
        seriesImage4_4.setAlpha(127);
        seriesImage4_5.setAlpha(100);

        // This group uses pairs at each level, 240, 210 and 180, down to a single 127 layer.
        seriesImage5_1.setAlpha(127);
        seriesImage5_22.setAlpha(180);
        seriesImage5_3.setAlpha(180);
        seriesImage5_4.setAlpha(210);
        seriesImage5_5.setAlpha(210);
        seriesImage5_6.setAlpha(240);
        seriesImage5_7.setAlpha(240);

        // Views given no alpha here keep whatever alpha they had, which is full opacity unless the
        // layout sets otherwise.
        seriesImage8_4.setAlpha(220);
        seriesImage8_5.setAlpha(220);
        seriesImage8_6.setAlpha(180);
        seriesImage8_7.setAlpha(180);
        seriesImage8_8.setAlpha(127);
        seriesImage8_9.setAlpha(127);
    }

    /**
     * Writes the bitmap as abc.png in a Temp folder under dcim on external storage, overwriting
     * the previous file, and records its URI in savedUri.
     */
    public void saveBitmapToTemp(Bitmap result) {

        // A null or recycled bitmap returns straight away, leaving the file and savedUri
        // unchanged.
        if (result == null || result.isRecycled()) return;

        OutputStream fos;
        // java.io.File collapses the doubled separator, so the folder resolves to dcim/Temp under
        // the external storage root.
        File images = new File(Environment.getExternalStorageDirectory() + "/dcim/" + "/Temp");

        if (!images.exists()) {
            images.mkdirs();
        }

        // The fixed file name means each call replaces the one before.
        File file = new File(images, "abc.png");

        // If the file cannot be opened, fos stays null and nothing is written.
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            fos = null;
        }
        // PNG is lossless, so the quality value 100 has no effect on the output.
        if (fos != null) {
            result.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Set whether or not the write above succeeded.
        savedUri = Uri.fromFile(file.getAbsoluteFile());
    }

    /**
     * Returns a new bitmap mirrored left to right, the same size as the input; the input is not
     * changed, and null throws.
     */
    public Bitmap flipHorizontal(Bitmap bmp) {
        Matrix flipMatrix = new Matrix();
        // Scaling x by -1 mirrors about the vertical axis; createBitmap then moves the result back
        // into positive coordinates.
        flipMatrix.preScale(-1, 1);
        // This local shadows the field of the same name; callers assign the returned bitmap to the
        // field themselves.
        Bitmap flippedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), flipMatrix, false);
        // Sets the density to the default 160 dpi.
        flippedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return flippedBitmap;
    }

    /**
     * Looks up every layout and echo view and sets the starting state: the first layout visible,
     * the other eleven hidden, and the first background drawable shown. This matches what
     * selectBgs does for the first tile.
     */
    public void initViews() {

        backLayout = (RelativeLayout) findViewById(R.id.rel_for_back);
        series2Layout = (RelativeLayout) findViewById(R.id.rel_series2);
        series3Layout = (RelativeLayout) findViewById(R.id.rel_series3);
        series4Layout = (RelativeLayout) findViewById(R.id.rel_series4);
        series5Layout = (RelativeLayout) findViewById(R.id.rel_series_5);

        seriesBackLayout = (RelativeLayout) findViewById(R.id.rel_series_back);
        seriesBack1Layout = (RelativeLayout) findViewById(R.id.rel_series_back1);
        seriesBack3Layout = (RelativeLayout) findViewById(R.id.rel_series_back3);
        seriesBack4Layout = (RelativeLayout) findViewById(R.id.rel_series_back4);
        seriesBack5Layout = (RelativeLayout) findViewById(R.id.rel_series_back5);
        seriesBack6Layout = (RelativeLayout) findViewById(R.id.rel_series_back6);
        seriesBack7Layout = (RelativeLayout) findViewById(R.id.rel_series_back7);

        // Hidden layouts use INVISIBLE, not GONE, so they still take part in layout.
        backLayout.setVisibility(View.VISIBLE);
        series2Layout.setVisibility(View.INVISIBLE);
        series3Layout.setVisibility(View.INVISIBLE);
        series4Layout.setVisibility(View.INVISIBLE);
        series5Layout.setVisibility(View.INVISIBLE);

        seriesBackLayout.setVisibility(View.INVISIBLE);
        seriesBack1Layout.setVisibility(View.INVISIBLE);
        seriesBack3Layout.setVisibility(View.INVISIBLE);
        seriesBack4Layout.setVisibility(View.INVISIBLE);
        seriesBack5Layout.setVisibility(View.INVISIBLE);
        seriesBack6Layout.setVisibility(View.INVISIBLE);
        seriesBack7Layout.setVisibility(View.INVISIBLE);

        // The backdrop view shared by SetBackground and the picked-image result in
        // onActivityResult.
        backgroundImage = (ImageView) findViewById(R.id.img_bg);
        backgroundImage.setImageResource(R.drawable.pcpe_mirror_bg_b_1);

        // Views are looked up by id, so each id must exist in the mirror_act layout or the later
        // refresh throws on a null view.
        seriesImage11 = (ImageView) findViewById(R.id.img_series_11);
        seriesImage2 = (ImageView) findViewById(R.id.img_series_2);
        seriesImage3 = (ImageView) findViewById(R.id.img_series_3);
        seriesImage4 = (ImageView) findViewById(R.id.img_series_4);
        seriesImage5 = (ImageView) findViewById(R.id.img_series_5);
        seriesImage6 = (ImageView) findViewById(R.id.img_series_6);

        seriesImage2_22 = (ImageView) findViewById(R.id.img_series_2_22);
        seriesImage2_2 = (ImageView) findViewById(R.id.img_series_2_2);
        seriesImage2_3 = (ImageView) findViewById(R.id.img_series_2_3);
        seriesImage2_4 = (ImageView) findViewById(R.id.img_series_2_4);
        seriesImage2_5 = (ImageView) findViewById(R.id.img_series_2_5);
        seriesImage2_6 = (ImageView) findViewById(R.id.img_series_2_6);

        seriesImage3_33 = (ImageView) findViewById(R.id.img_series_3_33);
        seriesImage3_2 = (ImageView) findViewById(R.id.img_series_3_2);
        seriesImage3_3 = (ImageView) findViewById(R.id.img_series_3_3);
        seriesImage3_4 = (ImageView) findViewById(R.id.img_series_3_4);
        seriesImage3_1 = (ImageView) findViewById(R.id.img_series_3_1);

        seriesImage4_1 = (ImageView) findViewById(R.id.img_series_4_1);
        seriesImage4_2 = (ImageView) findViewById(R.id.img_series_4_2);
        seriesImage4_3 = (ImageView) findViewById(R.id.img_series_4_3);
        seriesImage4_4 = (ImageView) findViewById(R.id.img_series_4_4);
        seriesImage4_5 = (ImageView) findViewById(R.id.img_series_4_5);

        seriesImage5_1 = (ImageView) findViewById(R.id.img_series_5_1);
        seriesImage5_22 = (ImageView) findViewById(R.id.img_series_5_22);
        seriesImage5_3 = (ImageView) findViewById(R.id.img_series_5_3);
        seriesImage5_4 = (ImageView) findViewById(R.id.img_series_5_4);
        seriesImage5_5 = (ImageView) findViewById(R.id.img_series_5_5);
        seriesImage5_6 = (ImageView) findViewById(R.id.img_series_5_6);
        seriesImage5_7 = (ImageView) findViewById(R.id.img_series_5_7);
        seriesImage5_8 = (ImageView) findViewById(R.id.img_series_5_8);
        seriesImage5_9 = (ImageView) findViewById(R.id.img_series_5_9);

        seriesImage6_1 = (ImageView) findViewById(R.id.img_series_6_1);
        seriesImage6_2 = (ImageView) findViewById(R.id.img_series_6_2);
        seriesImage6_3 = (ImageView) findViewById(R.id.img_series_6_3);

        seriesImage7_1 = (ImageView) findViewById(R.id.img_series_7_1);
        seriesImage7_2 = (ImageView) findViewById(R.id.img_series_7_2);
        seriesImage7_3 = (ImageView) findViewById(R.id.img_series_7_3);

        seriesImage8_1 = (ImageView) findViewById(R.id.img_series_8_1);
        seriesImage8_2 = (ImageView) findViewById(R.id.img_series_8_2);
        seriesImage8_3 = (ImageView) findViewById(R.id.img_series_8_3);
        seriesImage8_4 = (ImageView) findViewById(R.id.img_series_8_4);
        seriesImage8_5 = (ImageView) findViewById(R.id.img_series_8_5);
        seriesImage8_6 = (ImageView) findViewById(R.id.img_series_8_6);
        seriesImage8_7 = (ImageView) findViewById(R.id.img_series_8_7);
        seriesImage8_8 = (ImageView) findViewById(R.id.img_series_8_8);
        seriesImage8_9 = (ImageView) findViewById(R.id.img_series_8_9);

        seriesImage9_1 = (ImageView) findViewById(R.id.img_series_9_1);
        seriesImage9_2 = (ImageView) findViewById(R.id.img_series_9_2);
        seriesImage9_3 = (ImageView) findViewById(R.id.img_series_9_3);
        seriesImage9_4 = (ImageView) findViewById(R.id.img_series_9_4);
        seriesImage9_5 = (ImageView) findViewById(R.id.img_series_9_5);
        seriesImage9_6 = (ImageView) findViewById(R.id.img_series_9_6);

        seriesImage10_1 = (ImageView) findViewById(R.id.img_series_10_1);
        seriesImage10_2 = (ImageView) findViewById(R.id.img_series_10_2);
        seriesImage10_3 = (ImageView) findViewById(R.id.img_series_10_3);
        seriesImage10_4 = (ImageView) findViewById(R.id.img_series_10_4);
        seriesImage10_5 = (ImageView) findViewById(R.id.img_series_10_5);
        seriesImage10_6 = (ImageView) findViewById(R.id.img_series_10_6);

        seriesImage11_1 = (ImageView) findViewById(R.id.img_series_11_1);
        seriesImage11_2 = (ImageView) findViewById(R.id.img_series_11_2);
        seriesImage11_3 = (ImageView) findViewById(R.id.img_series_11_3);
        seriesImage11_4 = (ImageView) findViewById(R.id.img_series_11_4);
        seriesImage11_5 = (ImageView) findViewById(R.id.img_series_11_5);
        seriesImage11_6 = (ImageView) findViewById(R.id.img_series_11_6);
        seriesImage11_7 = (ImageView) findViewById(R.id.img_series_11_7);
        seriesImage11_8 = (ImageView) findViewById(R.id.img_series_11_8);
        seriesImage11_91 = (ImageView) findViewById(R.id.img_series_11_91);

        seriesImage12_1 = (ImageView) findViewById(R.id.img_series_12_1);
        seriesImage12_2 = (ImageView) findViewById(R.id.img_series_12_2);
        seriesImage12_3 = (ImageView) findViewById(R.id.img_series_12_3);
        seriesImage12_4 = (ImageView) findViewById(R.id.img_series_12_4);
        seriesImage12_5 = (ImageView) findViewById(R.id.img_series_12_5);
        seriesImage12_6 = (ImageView) findViewById(R.id.img_series_12_6);
        seriesImage12_7 = (ImageView) findViewById(R.id.img_series_12_7);
        seriesImage12_8 = (ImageView) findViewById(R.id.img_series_12_8);
        seriesImage12_9 = (ImageView) findViewById(R.id.img_series_12_9);

    }

    /**
     * Opens PCPE_ACT_68 for an image with a crop flag set; request code 100 routes its result to
     * the background branch of onActivityResult.
     */
    public void gallerySetOpen(View galleryButton) {
        Intent picIntent = new Intent(this, PCPE_ACT_68.class);
        picIntent.setType("image/*");
        // Passes a boolean "cropDialog" extra set to true to the picker.
        picIntent.putExtra("cropDialog", true);
        startActivityForResult(picIntent, 100);
    }

    /**
     * Handles two results: request 200 with result code 2 reloads the echo picture, and request
     * 100 with data replaces the backdrop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch expects data to be non-null and to carry an "erase_image" URI string;
        // Uri.parse throws on a null string.
        if (requestCode == 200 && resultCode == 2) {
            InputStream in = null;

            // Remembered in imageUri, replacing the URI read in onCreate.
            imageUri = Uri.parse(data.getStringExtra("erase_image"));
            try {
                in = getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // If the stream could not be opened, in is null and decodeStream returns null, so
            // every series view is cleared. The mirrored copy is rebuilt from the erased picture.
            previewBitmap = BitmapFactory.decodeStream(in);
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Rebuilt before the refresh so both bitmaps in the views come from the same picture;
            // a null previewBitmap here would make flipHorizontal throw.
            flippedBitmap = flipHorizontal(previewBitmap);
            // The new picture is used as decoded, without the buildScaledBitmap crop applied in
            // onCreate.
            refreshSeriesImages();

            // Clears the Temp1 folder at the storage root once the new picture is loaded.
            File dir = new File(Environment.getExternalStorageDirectory() + "/Temp1");


            if (dir.isDirectory()) {
                String[] children = dir.list();
                // Deletes each direct entry; a subdirectory that still has contents stays, since
                // File.delete fails on a non-empty directory.
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
        // Reads the bitmap from the static AppConfig.croppedBitmap field, not from the intent; any
        // exception while setting it is printed and the backdrop is left as it was.
        if (requestCode == 100 && data != null) {
            try {
                backgroundImage.setImageBitmap(AppConfig.croppedBitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sets up the activity in a fixed order: window flags, layout, ad, views, source picture,
     * derived bitmaps, listeners, then a zoom reset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.mirror_act);

        // The listener receives this activity; the first ad request goes out straight away.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        mInterstitialAd.setAdListener(new CloseAdListener(this));
        loadAd();

        // The mirror and background pickers start hidden; listeners installed further down receive
        // this activity.
        mirrorScroll = (HorizontalScrollView) findViewById(R.id.hz_for_mirror);
        mirrorScroll.setVisibility(View.INVISIBLE);
        initViews();
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.hz_for_background);
        backgroundScroll.setVisibility(View.INVISIBLE);
        InputStream in = null;
        // The launching intent must supply "image_Uri"; a missing extra makes Uri.parse throw.
        imageUri = Uri.parse(getIntent().getStringExtra("image_Uri"));
        try {
            in = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the URI cannot be opened or decoded this is null, and reading its width below throws.
        sourceBitmap = BitmapFactory.decodeStream(in);
        try {
            if (in != null) in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clears the Temp folder under dcim and the AppConfig.folderName subfolder, deleting each
        // direct entry as in onActivityResult.
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/Temp");

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        // The source size captured here fixes the crop size used by buildScaledBitmap.
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // previewBitmap is the cropped copy and is saved at once, so savedUri is set before any
        // button is pressed.
        previewBitmap = buildScaledBitmap();

        saveBitmapToTemp(previewBitmap);

        saveButton = (ImageButton) findViewById(R.id.imgbtn_save1);
        eraseButton = (ImageButton) findViewById(R.id.imgbtn_erase1);
        flipButton = (ImageButton) findViewById(R.id.imgbtn_flip);
        mirrorButton = (ImageButton) findViewById(R.id.imgbtn_mirror);
        backgroundButton = (ImageButton) findViewById(R.id.imgbtn_background);
        zoomLayout = (RelativeLayout) findViewById(R.id.rel_for_zoom);
        ImageButton closeButton = (ImageButton) findViewById(R.id.imgbtn_close);

        // The close listener receives both this activity and the button itself.
        closeButton.setOnClickListener(new HideButtonListener(this, closeButton));
        // flippedBitmap must be built before refreshSeriesImages, since the 9 and 10 groups read
        // it.
        flippedBitmap = flipHorizontal(previewBitmap);
        refreshSeriesImages();

        saveButton.setOnClickListener(new SaveClickListener(this));

        eraseButton.setOnClickListener(new OpenPickerClickListener(this));

        mirrorButton.setOnClickListener(new ToggleViewsListener(this));

        backgroundButton.setOnClickListener(new ToggleVisibilityListener(this));

        flipButton.setOnClickListener(new SwapClickListener(this));

        // Pinch events are handled by ScaleListener, which receives this activity.
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this));
        // Runs last, once zoomLayout has been found, because it writes pivot, scale and
        // translation onto that view and creates the translation that onTouchEvent needs.
        resetZoom();

    }

    /**
     * Drives panning of zoomLayout from raw finger positions and releases the gesture lock.
     * Example: with translation (0,0), a press at (500,300) stores (500,300); moving to (520,340)
     * gives translation (20,40). A later press at (100,100) stores (80,60), so moving to (110,100)
     * gives (30,40) and continues from the earlier offset.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the pinch detector first, so a scale change in the same event is
        // already in place before the drag checks run.
        scaleDetector.onTouchEvent(event);

        // Raw screen coordinates do not shift when zoomLayout moves, so the offsets stay
        // consistent during a drag.
        float x = event.getRawX();
        float y = event.getRawY();

        // A press point is recorded while not locked, once the picture is or has been zoomed
        // (scale not exactly 1). It is offset by the current translation, so a drag goes on from
        // where the last one left the picture.
        if ((scale != 1f || touchStart != null) && !isGestureLocked) {
            // getAction carries no pointer-index bits for DOWN or MOVE, so comparing it directly
            // works for these two actions.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only the primary press is recorded; later fingers come in as pointer-down events
                // and do not reset the start point.
                touchStart = new PointF(x - translation.x, y - translation.y);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
                // Dragging only if touch started
                translation.x = x - touchStart.x;
                translation.y = y - touchStart.y;
                applyTranslation();
            }
        }

        // touchStart is never cleared, not even by resetZoom. Once a zoomed press has been
        // recorded, moves keep translating after scale returns to 1, from each new press. Until
        // such a press has happened it stays null and nothing moves.
        if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
            // Dragging regardless of the zoom level
            translation.x = x - touchStart.x;
            translation.y = y - touchStart.y;
            applyTranslation();
        }
        // While locked, the release waits for gestureEnded and then for one secondary finger to
        // lift.
        if (isGestureLocked) {
            if (gestureEnded) {
                // getActionMasked is needed here because a pointer-up event also carries the
                // pointer index in its action value.
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    gestureEnded = false;
                    isGestureLocked = false;
                }
            }
        }

        // Always consumes the event, so every touch keeps coming to this method.
        return true;
    }


    /**
     * Shows the layout matching the tapped mirror tile and hides the other eleven, so exactly one
     * layout is visible afterwards; an unknown id changes nothing.
     */
    public void selectBgs(View tile) {
        switch (tile.getId()) {
            // Tile 1 restores the starting state set by initViews.
            case R.id.mirror_img_1:
                backLayout.setVisibility(View.VISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            // Tiles 2 to 5 map to series layouts 2 to 5 in order.
            case R.id.mirror_img_2:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.VISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_3:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.VISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_4:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.VISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);


                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_5:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.VISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            // Tiles 6 to 12 map in order to the back layouts: plain, 1, then 3 to 7.
            case R.id.mirror_img_6:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.VISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_7:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.VISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_8:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.VISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_9:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.VISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_10:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.VISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_11:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.VISIBLE);
                seriesBack7Layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.mirror_img_12:
                backLayout.setVisibility(View.INVISIBLE);
                series2Layout.setVisibility(View.INVISIBLE);
                series3Layout.setVisibility(View.INVISIBLE);
                series4Layout.setVisibility(View.INVISIBLE);
                series5Layout.setVisibility(View.INVISIBLE);

                seriesBackLayout.setVisibility(View.INVISIBLE);
                seriesBack1Layout.setVisibility(View.INVISIBLE);
                seriesBack3Layout.setVisibility(View.INVISIBLE);
                seriesBack4Layout.setVisibility(View.INVISIBLE);
                seriesBack5Layout.setVisibility(View.INVISIBLE);
                seriesBack6Layout.setVisibility(View.INVISIBLE);
                seriesBack7Layout.setVisibility(View.VISIBLE);
                break;

        }
    }


}
