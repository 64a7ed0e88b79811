/*
 * onCreateView inflates the layout, finds both views, loads PCPE_ACT_28.selectedBitmap into each,
 * and gives the left view a PairLeftZoomListener and the right view a PairRightZoomListener. Later
 * bitmaps arrive through showBitmap.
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
 * Shows one bitmap unrotated in two PCPE_ACT_60 views. Zooming either view copies its zoom to the
 * other.
 */
@SuppressLint("NewApi")
public class PairPhotoFragment extends Fragment implements
        BitmapReceiver {

    PCPE_ACT_60 leftView;


    PCPE_ACT_60 rightView;

    @Override
    public void showBitmap(Bitmap bmp) {
        // Replaces the bitmap in both views; this works only after onCreateView has assigned the
        // fields.
        leftView.setImageBitmap(bmp);
        rightView.setImageBitmap(bmp);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_22,
                container, false);

        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.img_left);

        rightView = (PCPE_ACT_60) rootView.findViewById(R.id.img_right);

        // The starting image is read from the static PCPE_ACT_28.selectedBitmap when the view is
        // created, not passed in.
        leftView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        rightView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        leftView.setOnTouchImageViewListener(new PairLeftZoomListener(this));
        rightView.setOnTouchImageViewListener(new PairRightZoomListener(this));

        return rootView;
    }

}
