/*
 * Fragment that shows one bitmap in two PCPE_ACT_60 views, with the right copy turned about X, and
 * keeps their zoom in step. onCreateView fills both views from PCPE_ACT_28.selectedBitmap. Later,
 * showBitmap replaces both together, so it must not run before onCreateView has set the fields.
 * Each view's touch callback pushes its zoom onto the other view.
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
public class MirrorPreviewFragment extends Fragment implements BitmapReceiver {
	PCPE_ACT_60 leftImage;
	PCPE_ACT_60 rightImage;

	@Override
	public void showBitmap(Bitmap bitmap) {
		leftImage.setImageBitmap(bitmap);
		rightImage.setImageBitmap(bitmap);
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.pcpe_act_file_27, container,
		        false);
		leftImage = (PCPE_ACT_60) root.findViewById(R.id.img_left);
		rightImage = (PCPE_ACT_60) root.findViewById(R.id.img_right);

		leftImage.setImageBitmap(PCPE_ACT_28.selectedBitmap);
		rightImage.setImageBitmap(PCPE_ACT_28.selectedBitmap);

		// A newly inflated view has Y rotation 0, so this sets X rotation to -180 and shows the
		// right copy upside down relative to the left.
		rightImage.setRotationX(rightImage.getRotationY() == -180 ? 0 : -180);
		// Each callback copies zoom in one direction: left to right here, right to left below.
		leftImage.setOnTouchImageViewListener(new LeftZoomCallback(this));
		rightImage.setOnTouchImageViewListener(new RightZoomCallback(this));
		return root;
	}

}
