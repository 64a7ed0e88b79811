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
 * The picture beside its upside-down reflection, kept at its stored zoom.
 */
@SuppressLint("NewApi")
public class MirrorEffectFragment1 extends Fragment implements BitmapReceiver {
    PCPE_ACT_60 zoomView;
    /** The zoom the picture is kept at. */
    float zoomLevel = 1f;

    static Bitmap arrange(Bitmap bitmap) {
        return BitmapUtils.combineBitmaps(bitmap, FlipFragment.flipBitmap(bitmap, FlipDirection.VERTICAL));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        zoomView.setImageBitmap(arrange(bitmap));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_21, container, false);
        zoomView = (PCPE_ACT_60) rootView.findViewById(R.id.img_mirror);
        zoomView.setImageBitmap(arrange(PCPE_ACT_28.selectedBitmap));
        zoomView.setOnTouchImageViewListener(new ZoomRestoreAction(this));
        return rootView;
    }
}
