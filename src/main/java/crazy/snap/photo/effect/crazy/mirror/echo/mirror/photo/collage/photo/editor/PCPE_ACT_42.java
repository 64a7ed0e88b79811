/*
 * Hosts the mirror editor, taking the picked bitmap from PCPE_ACT_28. A bottom strip swaps between
 * the layout, tool, ratio and sticker lists, the shape grid and an adjustment slider, and text is
 * added through PCPE_ACT_57. Every new bitmap goes through showBitmap to the static
 * bitmapReceiver, which starts as MirrorEffectAdapter.currentFragment and moves to each chosen
 * shape fragment. Saving captures the frame view and hands it to SaveBitmapTask. onImageSaved then
 * shows an interstitial if one has loaded, and onAdDismissed loads the next one.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * The mirror editor: the picked photo in one of 14 mirror layouts inside a frame of a chosen
 * ratio, with effects, adjustments, overlays, textures, 3-D shapes, stickers and text over it.
 */
public class PCPE_ACT_42 extends Activity implements BitmapReceiver, EffectSelectListener, RatioSelectListener,
        SeekBar.OnSeekBarChangeListener {
    /** The layer over the mirror frame that holds stickers and text. */
    public static ViewGroup stickerContainer;
    /** The layout that shows new versions of the picture. */
    public static BitmapReceiver bitmapReceiver;
    /**
     * Static, and set anew by each onCreate.
     */
    static View progressView;
    /**
     * The bitmap that PCPE_ACT_28 held when this screen opened.
     */
    static Bitmap sourceBitmap;
    private InterstitialAd interstitialAd;
    private RecyclerView toolList;
    private MirrorEffectAdapter layoutAdapter;
    private SeekBar adjustBar;
    private View shapeList;
    /**
     * The adjustment the slider drives. It is null until a tool position of 3 or more is chosen.
     */
    GPUImageFilter adjustFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_mirror);
        sourceBitmap = PCPE_ACT_28.selectedBitmap;
        stickerContainer = (ViewGroup) findViewById(R.id.mirror_stickers);
        progressView = findViewById(R.id.mirror_progress);
        adjustBar = (SeekBar) findViewById(R.id.mirror_seek);
        adjustBar.setOnSeekBarChangeListener(this);
        shapeList = findViewById(R.id.mirror_shapes);
        toolList = (RecyclerView) findViewById(R.id.mirror_list);
        layoutAdapter = new MirrorEffectAdapter(this);
        // The first receiver of new bitmaps is the adapter's current fragment, and selectShape
        // replaces it later.
        bitmapReceiver = (BitmapReceiver) MirrorEffectAdapter.currentFragment;
        showList(layoutAdapter);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdCloseListener(this));
        // Starts loading the first interstitial, so that one may be ready by the first save.
        onAdDismissed();
    }

    /**
     * Every list change goes through here and hides the slider and the shape grid, so only one
     * control strip shows.
     */
    private void showList(RecyclerView.Adapter adapter) {
        adjustBar.setVisibility(View.GONE);
        shapeList.setVisibility(View.GONE);
        toolList.setVisibility(View.VISIBLE);
        toolList.setAdapter(adapter);
    }

    /** The tabs under the frame, wired with android:onClick. */
    public void openTab(View tab) {
        int id = tab.getId();
        if (id == R.id.mirror_tab_layout) {
            showList(layoutAdapter);
        } else if (id == R.id.mirror_tab_tools) {
            showList(new EffectAdapter(this, 0));
        } else if (id == R.id.mirror_tab_ratio) {
            showList(new RatioAdapter(this));
        } else if (id == R.id.mirror_tab_sticker) {
            showList(new StickerAdapter(this, "1"));
        } else if (id == R.id.mirror_tab_text) {
            startActivity(new Intent(this, PCPE_ACT_57.class).putExtra("mode", "1"));
        } else if (id == R.id.mirror_tab_shape) {
            // The shape grid is a fixed view, not an adapter, so the list is hidden instead of
            // refilled.
            toolList.setVisibility(View.GONE);
            adjustBar.setVisibility(View.GONE);
            shapeList.setVisibility(View.VISIBLE);
        } else if (id == R.id.mirror_tab_save) {
            // The frame is captured here, on the main thread, before the task starts.
            new SaveBitmapTask(this, this, captureFrame()).execute(new Void[0]);
        }
    }

    /** The frame as it is shown, stickers and text included without their handles. */
    Bitmap captureFrame() {
        // Handles are hidden before drawing so that they don't appear in the saved picture.
        // Nothing here puts them back.
        RotatableItemLayout.hideControls(stickerContainer);
        return PCPE_ACT_57.createBitmapFromView(findViewById(R.id.mirror_frame));
    }

    /** A 3-D shape from the shape list, whose tag is its code: odd codes mirror, even codes overlay. */
    public void selectShape(View item) {
        MirrorShapeSettings.selectedShape = (String) item.getTag();
        // Java's % keeps the sign. A tag of "3" gives a mirror fragment, "4" gives an overlay one,
        // and "-3" (remainder -1) also gives an overlay one. A non-numeric tag throws
        // NumberFormatException.
        Fragment fragment = Integer.parseInt(MirrorShapeSettings.selectedShape) % 2 == 1 ? new ShapeMirrorFragment() : new ShapeOverlayFragment();
        MirrorShapeSettings.activeFragment = fragment;
        // From now on, showBitmap feeds the new fragment.
        bitmapReceiver = (BitmapReceiver) fragment;
        getFragmentManager().beginTransaction().replace(R.id.framelayout1, fragment).commit();
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // Forwards to whichever receiver was set last.
        bitmapReceiver.showBitmap(bitmap);
    }

    /**
     * The tool list: 0 effects, 1 overlays, 2 textures, then the adjustments brightness, warmth,
     * contrast, saturation, toon and blur, each on the filter whose handler fits it.
     */
    @Override
    public void onEffectSelected(int position) {
        if (position == 0) {
            showList(new MirrorAdapter(this, PCPE_ACT_28.selectedBitmap));
        } else if (position == 1) {
            showList(new OverlayAdapter(this, "M"));
        } else if (position == 2) {
            showList(new TextureAdapter(this, "M"));
        } else {
            // A fresh set of filters is built on every call. Positions 3 to 8 pick gamma, white
            // balance, contrast, saturation, sharpen and hue in that order, and any higher
            // position falls outside the array.
            GPUImageFilter[] adjustments = {new GPUImageGammaFilter(), new GPUImageWhiteBalanceFilter(), new GPUImageContrastFilter(), new GPUImageSaturationFilter(), new GPUImageSharpenFilter(), new GPUImageHueFilter()};
            adjustFilter = adjustments[position - 3];
            toolList.setVisibility(View.GONE);
            adjustBar.setVisibility(View.VISIBLE);
            // adjustFilter is assigned before this call because setProgress calls
            // onProgressChanged when the value changes, and that method uses the filter.
            adjustBar.setProgress(50);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each move re-renders from PCPE_ACT_28.selectedBitmap, not from the last result, so
        // changes never pile up. FilterHolder applies the progress to the filter before it is
        // drawn.
        new FilterHolder(adjustFilter).adjust(progress);
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.setFilter(adjustFilter);
        showBitmap(gpuImage.getBitmapWithFilterApplied(PCPE_ACT_28.selectedBitmap));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** Gives the frame the chosen ratio, as large as the space for it allows. */
    @Override
    public void onRatioSelected(int index) {
        // Labels must be two numbers around a colon, such as "4:3". Anything else throws.
        String[] sides = RatioAdapter.ratioLabels[index].split(":");
        View space = findViewById(R.id.mirror_space);
        float ratio = Float.parseFloat(sides[0]) / Float.parseFloat(sides[1]);
        ViewGroup.LayoutParams params = findViewById(R.id.mirror_frame).getLayoutParams();
        // Width is capped by both the space's width and its height. In a 1000 by 800 space, "2:1"
        // gives width min(1000, 1600) = 1000 and height 500, while "1:2" gives width min(1000,
        // 400) = 400 and height 800.
        params.width = Math.min(space.getWidth(), (int) (space.getHeight() * ratio));
        params.height = (int) (params.width / ratio);
        findViewById(R.id.mirror_frame).setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back only opens this confirmation dialog. Each button listener
        // is given the dialog.
        View content = getLayoutInflater().inflate(R.layout.pcpe_act_exit, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        content.findViewById(R.id.exit_btn_yes).setOnClickListener(new MirrorExitYesListener(this, dialog));
        content.findViewById(R.id.exit_btn_no).setOnClickListener(new MirrorExitNoListener(this, dialog));
        dialog.show();
    }

    void onAdDismissed() {
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    void onImageSaved() {
        // If no ad is ready yet, a new load is started instead.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onAdDismissed();
        }
    }
}
