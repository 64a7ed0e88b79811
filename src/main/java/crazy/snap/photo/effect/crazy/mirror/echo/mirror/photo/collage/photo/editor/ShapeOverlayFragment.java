/*
 * Fragment that builds a mirrored preview from PCPE_ACT_28.selectedBitmap under a shape image. It
 * implements BitmapReceiver so later edits replace both copies together. onCreateView must run
 * before showBitmap, because showBitmap uses the view fields it sets. Each touch view's callback
 * clears memory and copies its zoom to the other view, keeping the two halves matched.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.magicphoto.effects.R;

/**
 * Two touch views show the same bitmap, with the left one flipped about Y, beneath a shape image
 * chosen by MirrorShapeSettings.selectedShape.
 */
@SuppressLint("NewApi")
public class ShapeOverlayFragment extends Fragment implements BitmapReceiver {

	PCPE_ACT_60 leftImage;
	PCPE_ACT_60 rightImage;
	ImageView shapeImage;

	@Override
	public void showBitmap(Bitmap bitmap) {
		// Both views get the same bitmap. The left one stays mirrored because its rotation is a
		// view property, not part of the bitmap.
		leftImage.setImageBitmap(bitmap);
		rightImage.setImageBitmap(bitmap);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.pcpe_act_file_24, container,
		        false);

		leftImage = (PCPE_ACT_60) root.findViewById(R.id.imgtouch_left);
		rightImage = (PCPE_ACT_60) root.findViewById(R.id.imgtouch_right);
		shapeImage = (ImageView) root.findViewById(R.id.img_shape_main);

		leftImage.setImageBitmap(PCPE_ACT_28.selectedBitmap);
		rightImage.setImageBitmap(PCPE_ACT_28.selectedBitmap);

		// A new view has Y rotation 0, so this sets -180 and shows the left copy mirrored. Running
		// it again on the same view would undo the flip.
		leftImage.setRotationY(leftImage.getRotationY() == -180 ? 0 : -180);

		leftImage.setOnTouchImageViewListener(new ShapeLeftZoomCallback(this));
		rightImage.setOnTouchImageViewListener(new ShapeRightZoomCallback(this));

		// Only even strings from "2" to "20" choose a drawable, with value n picking the (n/2)th
		// shape, so "8" picks the fourth. Any other value leaves the shape image as the layout
		// sets it, and a null selectedShape throws here.
		if (MirrorShapeSettings.selectedShape.equals("2")) {
			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_1);
		}

		else if (MirrorShapeSettings.selectedShape.equals("4")) {
			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_2);
		}

		else if (MirrorShapeSettings.selectedShape.equals("6")) {
			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_3);
		}
		else if (MirrorShapeSettings.selectedShape.equals("8")) {

			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_4);
		}

		else if (MirrorShapeSettings.selectedShape.equals("10")) {
			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_5);

		}

		else if (MirrorShapeSettings.selectedShape.equals("12")) {
			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_6);
		}
		else if (MirrorShapeSettings.selectedShape.equals("14")) {

			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_7);
		}

		else if (MirrorShapeSettings.selectedShape.equals("16")) {

			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_8);
		}
		else if (MirrorShapeSettings.selectedShape.equals("18")) {

			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_9);

		}
		else if (MirrorShapeSettings.selectedShape.equals("20")) {

			shapeImage.setImageResource(R.drawable.pcpe_mirror_shape_3d_10);
		}

		return root;
	}
}
