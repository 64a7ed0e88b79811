/*
 * Joins PCPE_ACT_28.selectedBitmap with a left-right mirrored copy through
 * BitmapUtils.combineBitmaps, passing the original first, the opposite order from
 * FlipPairFragment. Both PCPE_ACT_60 views show the result. The left view is rotated about its X
 * axis, which displays it upside down, and each view gets a zoom listener built from this
 * fragment.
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
public class SwapPairFragment extends Fragment implements
        BitmapReceiver {

    PCPE_ACT_60 leftView;


    PCPE_ACT_60 rightView;

    /**
     * Same mirroring as FlipPairFragment.flipBitmap but keyed by SwapAxis: a -1 scale on the
     * chosen axis at full width and height, with filtering on. A null axis leaves the matrix at
     * identity.
     */
    public static Bitmap flipBitmap(Bitmap original, SwapAxis axis) {

        Matrix matrix = new Matrix();
        if (axis == SwapAxis.HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else if (axis == SwapAxis.VERTICAL) {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                original.getHeight(), matrix, true);
    }

    @Override
    public void showBitmap(Bitmap bmp) {
        Bitmap fliped = flipBitmap(bmp, SwapAxis.HORIZONTAL);
        Bitmap merged = BitmapUtils.combineBitmaps(bmp, fliped);
        leftView.setImageBitmap(merged);
        rightView.setImageBitmap(merged);

    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_29,
                container, false);

        leftView = (PCPE_ACT_60) rootView.findViewById(R.id.img_left);

        rightView = (PCPE_ACT_60) rootView.findViewById(R.id.img_right);

        final Bitmap flipped = SwapPairFragment.flipBitmap(
                PCPE_ACT_28.selectedBitmap, SwapAxis.HORIZONTAL);
        final Bitmap merged = BitmapUtils.combineBitmaps(PCPE_ACT_28.selectedBitmap, flipped);

        leftView.setImageBitmap(merged);
        rightView.setImageBitmap(merged);

        // The left view's X rotation is chosen from the right view's Y rotation: -180 gives 0, and
        // anything else gives -180.
        final float rotation = rightView.getRotationY();

        leftView.setRotationX(rotation == -180.0F ? 0 : -180.0F);

        leftView.setOnTouchImageViewListener(new SwapLeftZoomListener(this));
        rightView.setOnTouchImageViewListener(new SwapRightZoomListener(this));

        return rootView;
    }

}
