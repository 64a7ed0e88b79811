/*
 * Joins PCPE_ACT_28.selectedBitmap with a left-right mirrored copy of itself through
 * BitmapUtils.combineBitmaps, passing the mirrored copy first, and shows that one image in two
 * PCPE_ACT_60 views. The right view is also rotated about its X axis, which displays it upside
 * down. Each view gets a zoom listener built from this fragment.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

@SuppressLint("NewApi")
public class FlipPairFragment extends Fragment implements
        BitmapReceiver {

    PCPE_ACT_60 leftView;


    PCPE_ACT_60 rightView;

    /**
     * Returns original drawn through a -1 scale on the chosen axis, at the same width and height,
     * with filtering on. A null axis leaves the matrix at identity.
     */
    public static Bitmap flipBitmap(Bitmap original, FlipAxis axis) {

        Matrix matrix = new Matrix();
        if (axis == FlipAxis.HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else if (axis == FlipAxis.VERTICAL) {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                original.getHeight(), matrix, true);
    }

    @Override
    public void showBitmap(Bitmap bmp) {
        Bitmap fliped = flipBitmap(bmp, FlipAxis.HORIZONTAL);
        Bitmap merged = BitmapUtils.combineBitmaps(fliped, bmp);
        leftView.setImageBitmap(merged);
        rightView.setImageBitmap(merged);

    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_33,
                container, false);

        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.img_left);

        rightView = (PCPE_ACT_60) rootView.findViewById(R.id.img_right);

        final Bitmap merged = BitmapUtils
                .combineBitmaps(FlipPairFragment.flipBitmap(
                                    PCPE_ACT_28.selectedBitmap, FlipAxis.HORIZONTAL)
                        , PCPE_ACT_28.selectedBitmap);

        leftView.setImageBitmap(merged);
        rightView.setImageBitmap(merged);

        // Chooses the right view's X rotation from its current Y rotation: -180 gives 0, and
        // anything else gives -180.
        final float rotation = rightView.getRotationY();

        rightView.setRotationX(rotation == -180.0F ? 0 : -180.0F);

        leftView.setOnTouchImageViewListener(new FlipPairLeftZoomListener(this));
        rightView.setOnTouchImageViewListener(new FlipPairRightZoomListener(this));

        return rootView;
    }

}
