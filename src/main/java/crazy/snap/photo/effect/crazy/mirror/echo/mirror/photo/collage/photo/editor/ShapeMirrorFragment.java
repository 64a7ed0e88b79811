/*
 * Shows the shared selected bitmap in two touch views with the right one mirrored horizontally,
 * links their zoom both ways, and lays over them a shape image chosen by
 * MirrorShapeSettings.selectedShape. The left view's listener calls rightView.setZoom(leftView)
 * and the right view's listener does the reverse. showBitmap uses fields set in onCreateView, so
 * it needs that method to have run first.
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

@SuppressLint("NewApi")
public class ShapeMirrorFragment extends Fragment implements BitmapReceiver {

	PCPE_ACT_60 leftView;
	PCPE_ACT_60 rightView;
	ImageView shapeView;

	@Override
	public void showBitmap(Bitmap bitmap) {
		leftView.setImageBitmap(bitmap);
		rightView.setImageBitmap(bitmap);
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.pcpe_act_file_19, container, false);
		leftView = (PCPE_ACT_60) rootView.findViewById(R.id.imgtouch_left);
		rightView = (PCPE_ACT_60) rootView.findViewById(R.id.imgtouch_right);
		shapeView = (ImageView) rootView.findViewById(R.id.img_shape_main);
		leftView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
		rightView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
		// Flip the right view horizontally to mirror the left one
		if (rightView.getRotationY() == -180) {
			// Reached only when the layout already set -180; the toggle returns it to 0.
			rightView.setRotationY(0);
		} else {
			rightView.setRotationY(-180);
		}
		leftView.setOnTouchImageViewListener(new SyncRightZoomAction(this));
		rightView.setOnTouchImageViewListener(new SyncLeftZoomAction(this));
		// Only the odd strings "1" to "19" match, each to one of ten shape drawables: "n" picks
		// pcpe_mirror_shape_3d_((n+1)/2), so "7" gives 3d_4. Any other value leaves whatever image
		// the layout gave shapeView, and a null selectedShape throws NullPointerException here.
		if (MirrorShapeSettings.selectedShape.equals("1")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_1);
		} else if (MirrorShapeSettings.selectedShape.equals("3")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_2);
		} else if (MirrorShapeSettings.selectedShape.equals("5")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_3);
		} else if (MirrorShapeSettings.selectedShape.equals("7")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_4);
		} else if (MirrorShapeSettings.selectedShape.equals("9")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_5);
		} else if (MirrorShapeSettings.selectedShape.equals("11")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_6);
		} else if (MirrorShapeSettings.selectedShape.equals("13")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_7);
		} else if (MirrorShapeSettings.selectedShape.equals("15")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_8);
		} else if (MirrorShapeSettings.selectedShape.equals("17")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_9);
		} else if (MirrorShapeSettings.selectedShape.equals("19")) {
			shapeView.setImageResource(R.drawable.pcpe_mirror_shape_3d_10);
		}
		return rootView;
	}
}
