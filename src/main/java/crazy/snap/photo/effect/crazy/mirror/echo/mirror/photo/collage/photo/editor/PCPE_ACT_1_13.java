/*
 * Takes its picture from AdManager.currentBitmap and shows it with an effect strip, a sticker
 * grid, a text dialog and save, all wired in onCreate to small listener classes that call back
 * into this activity. An effect is always applied to sourceBitmap, never to an earlier result, and
 * shown in resultView. getCurrentBitmap hides sticker handles and renders the collage_canvas view;
 * saveEdit hands a bitmap to SaveImageTask, and saveBitmap writes a PNG. Each text session builds
 * a new dialog, whose colour, background and font choices come back through the select-listener
 * methods.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.fensalix.effects.EffectFilter;
import com.fensalix.sticker.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor: the snap collage from AdManager.currentBitmap with an effect, text stickers
 * (colour, background with opacity, font, alignment), stickers from a grid and save.
 */
public class PCPE_ACT_1_13 extends Activity implements TextStyleSelectListener, DrawableSelectListener {
    /**
     * sourceBitmap is the input of every effect; resultBitmap holds the last effect picked from
     * the strip.
     */
    Bitmap sourceBitmap, resultBitmap;
    ImageView resultView;
    StickerView stickerView;
    GestureDetector gestureDetector;
    View overlayPanel;
    private LinearLayout effectList;
    private GridView stickerGrid;
    private View toolbar;
    boolean needsReload = true;
    /**
     * filterEffect renders full results at display size; thumbnailEffect renders the strip's
     * previews.
     */
    EffectFilter filterEffect, thumbnailEffect;
    Point displaySize = new Point();
    LoadingDialog progressDialog;
    /**
     * Pending edits on the "collage" preferences, written only when finishEditing calls apply.
     */
    SharedPreferences.Editor screenshotEditor;
    private InterstitialAd interstitialAd;
    Dialog textDialog;
    EditText textInput;
    View keyboardButton, tabOneButton, tabTwoButton, tabThreeButton, doneButton;
    ImageView alignButton;
    /**
     * Reset to 1 each time the text dialog is built.
     */
    int alignment = 1;
    /**
     * Not reset between dialogs, so it seeds the colour picker with the last chosen background.
     */
    int backgroundColor;
    AbsListView tabOneList, tabTwoList, tabThreeList;
    View tabOnePanel;
    TabOneAdapter tabOneAdapter;
    TabTwoAdapter tabTwoAdapter;
    TabThreeAdapter tabThreeAdapter;
    String[] tabThreeItems = PCPE_ACT_57.fonts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_collage);
        // The screen size is read first because the sticker cells and filterEffect are sized from
        // it.
        getWindowManager().getDefaultDisplay().getSize(displaySize);
        screenshotEditor = getSharedPreferences("collage", MODE_PRIVATE).edit();
        sourceBitmap = AdManager.currentBitmap;
        resultView = (ImageView) findViewById(R.id.collage_result);
        stickerView = (StickerView) findViewById(R.id.collage_stickers);
        overlayPanel = findViewById(R.id.collage_effects);
        effectList = (LinearLayout) findViewById(R.id.collage_effect_list);
        toolbar = findViewById(R.id.collage_toolbar);
        gestureDetector = new GestureDetector(this, new DoubleTapDeleteListener(this));
        stickerView.setOnTouchListener(new GestureTouchListener(this));
        resultView.setOnClickListener(new HideToolbarClickListener(this));
        findViewById(R.id.collage_btn_effects).setOnClickListener(new ToggleOverlayClickListener(this));
        findViewById(R.id.collage_btn_text).setOnClickListener(new HideOverlayClickListener(this));
        findViewById(R.id.collage_btn_save).setOnClickListener(new ApplyEditClickListener(this));
        stickerGrid = (GridView) findViewById(R.id.collage_sticker_grid);
        // Each sticker cell is a quarter of the screen width, 270 px on a screen 1080 px wide.
        stickerGrid.setAdapter(new ImageDrawableAdapter(this, displaySize.x / 4, StickerAdapter.stickerResIds, this));
        findViewById(R.id.collage_btn_sticker).setOnClickListener(v -> stickerGrid.setVisibility(stickerGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new SecondActivityAdClosedListener(this));
        loadInterstitialAd();
        filterEffect = new EffectFilter(this, 0, displaySize.x, displaySize.y);
        // Started last, once every field and listener above has been set.
        new LoadImageTask(this).execute(new Void[0]);
    }

    private void buildTextDialog() {
        // Each call replaces the previous dialog and its views, so the text, colour and font
        // choices start afresh.
        alignment = 1;
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_act_collage_text);
        textInput = (EditText) textDialog.findViewById(R.id.collage_text_input);
        keyboardButton = textDialog.findViewById(R.id.collage_text_keyboard);
        tabThreeButton = textDialog.findViewById(R.id.collage_text_font);
        tabTwoButton = textDialog.findViewById(R.id.collage_text_color);
        tabOneButton = textDialog.findViewById(R.id.collage_text_background);
        alignButton = (ImageView) textDialog.findViewById(R.id.collage_text_align);
        doneButton = textDialog.findViewById(R.id.collage_text_done);
        tabOneList = (AbsListView) textDialog.findViewById(R.id.collage_list_background);
        tabTwoList = (AbsListView) textDialog.findViewById(R.id.collage_list_color);
        tabThreeList = (AbsListView) textDialog.findViewById(R.id.collage_list_font);
        tabOnePanel = textDialog.findViewById(R.id.collage_background_options);
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        tabOneButton.setOnClickListener(new TabOneClickListener(this));
        tabTwoButton.setOnClickListener(new TabTwoClickListener(this));
        tabThreeButton.setOnClickListener(new TabThreeClickListener(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        doneButton.setOnClickListener(new TextDoneClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.collage_seek_alpha)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
    }

    /** Fills the effects panel with a thumbnail per effect; a tap shows that effect on the collage. */
    void refreshPreview() {
        effectList.removeAllViews();
        // The index, as a string, names the effect. The loop runs from 0 up to and including
        // EFFECTS.length, so ten effects give eleven thumbnails, "0" to "10".
        for (int i = 0; i <= EffectFilter.EFFECTS.length; i++) {
            // Declared inside the loop so each click listener keeps its own index.
            final String effect = String.valueOf(i);
            ImageView thumbnail = new ImageView(this);
            thumbnail.setImageBitmap(thumbnailEffect.apply(sourceBitmap, effect));
            thumbnail.setPadding(4, 4, 4, 4);
            thumbnail.setOnClickListener(v -> {
                // Applied to sourceBitmap each time, so a second effect replaces the first instead
                // of stacking on it.
                resultBitmap = filterEffect.apply(sourceBitmap, effect);
                resultView.setImageBitmap(resultBitmap);
            });
            effectList.addView(thumbnail);
        }
    }

    /** The effects panel gave way to the text: open a fresh text dialog. */
    void openTextDialog() {
        buildTextDialog();
        textDialog.show();
    }

    /** A tap on the picture hides the tool bar, or brings it back. */
    void toggleToolbar() {
        toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The collage as shown, stickers included without their handles. */
    Bitmap getCurrentBitmap() {
        // Handles are hidden before the render so they do not appear in the picture.
        RotatableItemLayout.hideControls(stickerView);
        return PCPE_ACT_57.createBitmapFromView(findViewById(R.id.collage_canvas));
    }

    void saveEdit(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }

    /** Writes the picture as DCIM/app_name/AppConfig.fileName.png; false when it cannot be written. */
    boolean saveBitmap(String path, int quality, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name));
        // If the folder cannot be made, opening the stream throws IOException and the method
        // returns false.
        dir.mkdirs();
        // While AppConfig.fileName is unchanged, a later save overwrites the same file.
        // Try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(new File(dir, AppConfig.fileName + ".png"))) {
            // PNG is lossless, so Android ignores the quality value for this format; the result is
            // compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The share screen is open: close the editor. */
    void finishEditing() {
        // apply writes the preferences in the background and does not hold up finish.
        screenshotEditor.apply();
        finish();
    }

    void loadInterstitialAd() {
        // Requests are tagged as directed at children.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /** Background colours: the first cell clears it, the second opens the colour picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Compared by colour value, so any cell holding that value opens the picker, seeded with
        // the last background colour.
        if (color == AppConfig.colors[1]) {
            new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorListener(this)).show();
        } else {
            backgroundColor = color;
            // The colour applies to the text box at once and is kept for the next picker.
            textInput.setBackgroundColor(color);
        }
    }

    /** Text colours: the first cell opens the colour picker. */
    @Override
    public void onColorSelected(int color) {
        if (color == AppConfig.colors[0]) {
            // The picker starts from the text box's current colour.
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), new TextColorListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** A sticker from the grid goes on the picture. */
    @Override
    public void onDrawableSelected(int id) {
        stickerView.addDrawable(getApplicationContext(), getDrawable(id));
        // The grid closes after one pick; the sticker button opens it again.
        stickerGrid.setVisibility(View.GONE);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The value must be a String asset path; createFromAsset throws if the font cannot be
        // found.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) fontPath));
    }
}
