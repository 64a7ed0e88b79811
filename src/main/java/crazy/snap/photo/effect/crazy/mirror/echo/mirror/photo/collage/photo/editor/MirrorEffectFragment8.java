/*
 * Builds one bitmap out of four views of the picture and shows it in a single pane, both at
 * creation and on each showBitmap call, which rebuilds all four pieces.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

/**
 * A strip of four reflections: the picture, its mirror image, then both turned upside down.
 */
@SuppressLint("NewApi")
public class MirrorEffectFragment8 extends Fragment implements BitmapReceiver {
    PCPE_ACT_60 zoomView;

    static Bitmap arrange(Bitmap bitmap) {
        // The pieces are joined in pairs, then the pairs are joined. A 180 degree turn equals
        // flipping both ways, which gives the upside-down mirror image.
        return BitmapUtils.combineBitmaps(BitmapUtils.combineBitmaps(bitmap, FlipFragment.flipBitmap(bitmap, FlipDirection.HORIZONTAL)),
                BitmapUtils.combineBitmaps(FlipFragment.flipBitmap(bitmap, FlipDirection.VERTICAL), BitmapUtils.rotateBitmap(bitmap, 180f)));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        zoomView.setImageBitmap(arrange(bitmap));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_30, container, false);
        zoomView = (PCPE_ACT_60) rootView.findViewById(R.id.img_mirror);
        // onCreateView reads the shared PCPE_ACT_28.selectedBitmap directly.
        zoomView.setImageBitmap(arrange(PCPE_ACT_28.selectedBitmap));
        return rootView;
    }
}
