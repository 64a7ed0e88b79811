/*
 * Shows the shared selected bitmap in two touch views, one of them mirrored horizontally, and
 * links the pair through two listener objects that each get this fragment. The views are looked up
 * in onCreateView, so showBitmap needs onCreateView to have run first; before that both fields are
 * null and showBitmap would throw.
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
public class DualTouchFragment extends Fragment implements BitmapReceiver {
    PCPE_ACT_60 leftView;
    PCPE_ACT_60 rightView;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_25,
                container, false);
        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.imgtouch_left);
        rightView = (PCPE_ACT_60) rootView.findViewById(R.id.imgtouch_right);
        leftView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        rightView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        // Flip the left view horizontally to mirror the right one
        if (leftView.getRotationY() == -180) {
            // Reached only when the view already has -180 from the layout; the toggle then sets it
            // back to 0.
            leftView.setRotationY(0);
        } else
            leftView.setRotationY(-180);

        leftView.setOnTouchImageViewListener(new LeftZoomListener(this));
        rightView.setOnTouchImageViewListener(new RightZoomListener(this));

        return rootView;
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        leftView.setImageBitmap(bitmap);
        rightView.setImageBitmap(bitmap);

    }

}
