/*
 * Builds the text screen. onCreate finds the input, the five buttons, the three choice lists and
 * the background options, and gives each button a click listener that holds this activity. The
 * SelectionListener callbacks apply each choice straight to the EditText. Two static helpers also
 * serve other screens: hideKeyboard, and createBitmapFromView, which the mirror editor uses to
 * capture its frame.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.magicphoto.effects.R;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ColorAdapter;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.ColorListAdapter;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.FontAdapter;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.SelectionListener;

/**
 * The mirror editor's text screen: type a text, give it a font, a colour, a background with its
 * opacity and an alignment; Done puts it on the picture as a sticker (mode "1").
 */
public class PCPE_ACT_57 extends Activity implements SelectionListener {
    EditText textInput;
    View keyboardButton, fontButton, colorButton, backgroundButton, doneButton;
    ImageView alignButton;
    int alignmentMode = 1;
    AbsListView fontListView, colorListView, backgroundListView;
    View backgroundOptionsView;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    ColorListAdapter colorListAdapter;
    /** The fonts in assets that both text screens offer. */
    static String[] fonts = {"fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSansMono-BoldOblique.ttf"};
    /**
     * Stays 0, which is fully transparent in ARGB, until a background colour is chosen.
     */
    int backgroundColor;
    /**
     * The "mode" extra. The mirror editor passes "1", and the field is null when the extra is
     * absent.
     */
    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_text);
        mode = getIntent().getStringExtra("mode");
        textInput = (EditText) findViewById(R.id.text_input);
        keyboardButton = findViewById(R.id.text_btn_keyboard);
        fontButton = findViewById(R.id.text_btn_font);
        colorButton = findViewById(R.id.text_btn_color);
        backgroundButton = findViewById(R.id.text_btn_background);
        alignButton = (ImageView) findViewById(R.id.text_btn_align);
        doneButton = findViewById(R.id.text_btn_done);
        fontListView = (AbsListView) findViewById(R.id.text_list_font);
        colorListView = (AbsListView) findViewById(R.id.text_list_color);
        backgroundListView = (AbsListView) findViewById(R.id.text_list_background);
        backgroundOptionsView = findViewById(R.id.text_background_options);
        // Every listener takes this activity, which gives it access to the views stored in the
        // fields above.
        keyboardButton.setOnClickListener(new TextKeyboardClickListener(this));
        fontButton.setOnClickListener(new ColorListClickListener(this));
        colorButton.setOnClickListener(new ImageListClickListener(this));
        backgroundButton.setOnClickListener(new FontListClickListener(this));
        alignButton.setOnClickListener(new AlignmentClickListener(this));
        doneButton.setOnClickListener(new TextDoneListener(this));
        ((SeekBar) findViewById(R.id.text_seek_opacity)).setOnSeekBarChangeListener(new OpacitySeekListener(this));
    }

    /**
     * Any view of the activity's window can be passed, since only its window token is used.
     */
    static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The view drawn at its current size. */
    static Bitmap createBitmapFromView(View view) {
        // The size comes from the view's current width and height, so the view must already be
        // laid out; Bitmap.createBitmap throws IllegalArgumentException when either is 0.
        // ARGB_8888 keeps alpha, so parts the view doesn't paint stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and its children onto the bitmap without changing what is on
        // screen.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The path arrives as an Object and is cast to String. The typeface is loaded from assets
        // on each pick, and a path missing from assets throws.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) fontPath));
    }

    @Override
    public void onColorSelected(int color) {
        // Applies to the whole input at once, so no part of the text is coloured alone.
        textInput.setTextColor(color);
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // Kept in the field as well as shown, so the last background colour stays available to the
        // screen's other code.
        backgroundColor = color;
        textInput.setBackgroundColor(color);
    }
}
