/*
 * Shows the bitmap unchanged in the left PCPE_ACT_60 and turned 180 degrees by
 * BitmapUtils.rotateBitmap in the right one, starting from PCPE_ACT_28.selectedBitmap. Each view's
 * zoom listener passes it to the other view's setZoom.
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

@SuppressLint("NewApi")
public class RotatedPairFragment extends Fragment implements
        BitmapReceiver {

    PCPE_ACT_60 leftView;


    PCPE_ACT_60 rightView;

    @Override
    public void showBitmap(Bitmap bmp) {
        leftView.setImageBitmap(bmp);
        // Only the right view's bitmap is rotated; the left view keeps bmp as given.
        rightView.setImageBitmap(BitmapUtils.rotateBitmap(bmp, 180.0F));

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_26,
                container, false);

        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.img_left);

        rightView = (PCPE_ACT_60) rootView.findViewById(R.id.img_right);

        // This call must follow both findViewById calls, because showBitmap dereferences both
        // fields.
        showBitmap(PCPE_ACT_28.selectedBitmap);

        leftView.setOnTouchImageViewListener(new RotatedLeftZoomListener(this));
        rightView.setOnTouchImageViewListener(new RotatedRightZoomListener(this));

        return rootView;
    }

}
