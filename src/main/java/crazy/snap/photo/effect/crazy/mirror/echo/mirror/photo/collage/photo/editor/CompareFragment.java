/*
 * Shows the selected bitmap in two zoomable views, with the left view turned about its horizontal
 * axis, and later replaces both images with whatever showBitmap receives. onCreateView binds both
 * views from the layout, so showBitmap must not be called before it has run.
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

@SuppressLint({"NewApi"})
public class CompareFragment extends Fragment implements BitmapReceiver {
   PCPE_ACT_60 leftView;
   PCPE_ACT_60 rightView;

   @Override
   public void showBitmap(Bitmap bitmap) {
      leftView.setImageBitmap(bitmap);
      rightView.setImageBitmap(bitmap);
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
      View view = layoutInflater.inflate(R.layout.pcpe_act_file_32, container, false);
      leftView = (PCPE_ACT_60)view.findViewById(R.id.img_left);
      rightView = (PCPE_ACT_60)view.findViewById(R.id.img_right);
      leftView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
      rightView.setImageBitmap(PCPE_ACT_28.selectedBitmap);
      // The Y rotation of the right view is checked, but the X rotation of the left view is set:
      // -180 turns the left view over, and 0 leaves it upright.
      leftView.setRotationX((rightView.getRotationY() == -180.0F) ? 0f : -180.0F);
      CompareLeftTouchListener leftListener = new CompareLeftTouchListener(this);
      CompareRightTouchListener rightListener = new CompareRightTouchListener(this);
      leftView.setOnTouchImageViewListener(leftListener);
      rightView.setOnTouchImageViewListener(rightListener);
      return view;
   }
}
