/*
 * Loads the picture named by the "image_Uri" extra into an EraseView and links the brush slider
 * and the back, undo, redo and save buttons to it. Save shows a progress dialog and posts
 * SaveResultRunnable. saveBitmap writes a PNG and records its Uri in savedImage, where the caller
 * reads it.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.magicphoto.effects.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The eraser: rubs parts of the cut-out away, with undo, redo and a brush size. Save returns the
 * result to the echo screen as result 2 with "erase_image".
 */
public class PCPE_ACT_34 extends Activity {
    EraseView eraseView;
    /**
     * Used as both the view's first brush size and the slider's start position, so the two agree
     * when the screen opens.
     */
    int brushSize = 30;
    Bitmap resultBitmap;
    Uri savedImage;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_erase);
        Bitmap picture;
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("image_Uri")))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // If the stream can't be opened, the screen ends before any view is built.
            finish();
            return;
        }
        eraseView = new EraseView(this, picture);
        eraseView.setBrushSize(brushSize);
        RelativeLayout holder = (RelativeLayout) findViewById(R.id.erase_rel_main);
        // Index 0 puts the eraser under the layout's other children, so the buttons are drawn over
        // it.
        holder.addView(eraseView, 0);
        // The listener is given the holder together with the picture's own width and height.
        holder.getViewTreeObserver().addOnPreDrawListener(new ResizeOnPreDrawListener(this, holder, picture.getWidth(), picture.getHeight()));
        SeekBar brush = (SeekBar) findViewById(R.id.erase_seek_brush);
        brush.setProgress(brushSize);
        brush.setOnSeekBarChangeListener(new BrushSizeListener(this));
        findViewById(R.id.erase_btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.erase_btn_undo).setOnClickListener(new UndoClickListener(this));
        findViewById(R.id.erase_btn_redo).setOnClickListener(new RedoClickListener(this));
        findViewById(R.id.erase_btn_save).setOnClickListener(v -> {
            progressDialog = ProgressDialog.show(this, "Erase", "Please Wait...");
            // Posting the work lets the dialog appear before the save runs on the main thread.
            new Handler().post(new SaveResultRunnable(this));
        });
    }

    /** Writes the picture to <external>/Temp1/, which the echo screen empties once it has read it. */
    void saveBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Temp1");
        dir.mkdirs();
        // The name is fixed, so each save replaces the previous erase.png.
        File file = new File(dir, "erase.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is set after the write attempt, whether or not the write threw.
        savedImage = Uri.fromFile(file);
    }
}
