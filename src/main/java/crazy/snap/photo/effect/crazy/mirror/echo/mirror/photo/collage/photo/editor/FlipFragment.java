/*
 * Shows a bitmap joined with its horizontal mirror in two zoomable views, with the original passed
 * first and the mirror second to BitmapUtils.combineBitmaps. onCreateView binds both views, builds
 * that combination from the static selectedBitmap of PCPE_ACT_28, and shows it in each view.
 * showBitmap repeats the same steps for a later bitmap. Each view's touch callback copies its zoom
 * onto the other view.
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

@SuppressLint({"NewApi"})
public class FlipFragment extends Fragment implements BitmapReceiver {
   PCPE_ACT_60 leftView;
   PCPE_ACT_60 rightView;

   // A scale of -1 on one axis mirrors the image, and the result keeps the source's width and
   // height.
   public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
      Matrix matrix = new Matrix();
      if (direction == FlipDirection.HORIZONTAL) {
         matrix.preScale(-1.0F, 1.0F);
      } else if (direction == FlipDirection.VERTICAL) {
         matrix.preScale(1.0F, -1.0F);
      }
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
   }

   @Override
   public void showBitmap(Bitmap bitmap) {
      // The argument order is the reverse of CompareFlipFragment, which passes the mirror first.
      Bitmap destBitmap = BitmapUtils.combineBitmaps(bitmap, flipBitmap(bitmap, FlipDirection.HORIZONTAL));
      leftView.setImageBitmap(destBitmap);
      rightView.setImageBitmap(destBitmap);
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
      View view = layoutInflater.inflate(R.layout.pcpe_act_file_23, container, false);
      leftView = (PCPE_ACT_60)view.findViewById(R.id.img_left);
      rightView = (PCPE_ACT_60)view.findViewById(R.id.img_right);
      Bitmap destBitmap = BitmapUtils.combineBitmaps(PCPE_ACT_28.selectedBitmap, flipBitmap(PCPE_ACT_28.selectedBitmap, FlipDirection.HORIZONTAL));
      leftView.setImageBitmap(destBitmap);
      rightView.setImageBitmap(destBitmap);
      leftView.setOnTouchImageViewListener(new FlipLeftZoomListener(this));
      rightView.setOnTouchImageViewListener(new FlipRightZoomListener(this));
      return view;
   }
}
