/*
 * Shows PCPE_ACT_28.selectedBitmap in two PCPE_ACT_60 views, with the right one turned about its Y
 * axis so it appears as a mirror image of the left. Each view gets a listener that passes it to
 * the other view's setZoom. showBitmap only swaps the bitmap; the rotation set in onCreateView
 * stays on the view.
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
public class DoublePhotoFragment extends Fragment implements
        BitmapReceiver {

    PCPE_ACT_60 leftView;


    PCPE_ACT_60 rightView;

    @Override
    public void showBitmap(Bitmap bmp) {
        // Needs onCreateView to have run first, since both view fields are only assigned there.
        leftView.setImageBitmap(bmp);
        rightView.setImageBitmap(bmp);

    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_20,
                container, false);



        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.imgtouch_left);


        rightView = (PCPE_ACT_60) rootView
                .findViewById(R.id.imgtouch_right);

        leftView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
        rightView.setImageBitmap(PCPE_ACT_28.selectedBitmap);

        // Toggles the Y rotation: 0 becomes -180 and -180 becomes 0, so a layout that already
        // turns the right view ends up unturned.
        final float rotation = rightView.getRotationY();

        rightView.setRotationY(rotation == -180.0F ? 0 : -180.0F);

        leftView.setOnTouchImageViewListener(new LeftPairZoomListener(this));
        rightView
                .setOnTouchImageViewListener(new RightPairZoomListener(this));

        return rootView;
    }

}
