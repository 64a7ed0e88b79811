/*
 * Shows a bitmap joined with its mirror image in two zoomable views. showBitmap flips the bitmap
 * horizontally, combines the flipped copy with the original through BitmapUtils.combineBitmaps,
 * and gives the same result to both views. onCreateView must run first, since it binds the two
 * views before showing the static selectedBitmap of PCPE_ACT_28. Each view's touch callback copies
 * its zoom onto the other view, keeping the pair in step.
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
public class CompareFlipFragment extends Fragment implements BitmapReceiver {
   PCPE_ACT_60 leftView;
   PCPE_ACT_60 rightView;

   // A scale of -1 on one axis mirrors the pixels, and the result keeps the source's width and
   // height; createBitmap is called with filtering on.
   public static Bitmap flipBitmap(Bitmap bitmap, CompareFlipDirection direction) {
      Matrix matrix = new Matrix();
      if (direction == CompareFlipDirection.HORIZONTAL) {
         matrix.preScale(-1.0F, 1.0F);
      } else if (direction == CompareFlipDirection.VERTICAL) {
         matrix.preScale(1.0F, -1.0F);
      }
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
   }

   @Override
   public void showBitmap(Bitmap bitmap) {
      Bitmap flippedBitmap = flipBitmap(bitmap, CompareFlipDirection.HORIZONTAL);
      // Both views get the mirror then the original.
      Bitmap destBitmap = BitmapUtils.combineBitmaps(flippedBitmap, bitmap);
      leftView.setImageBitmap(destBitmap);
      rightView.setImageBitmap(destBitmap);
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
      View view = layoutInflater.inflate(R.layout.pcpe_act_file_34, container, false);
      leftView = (PCPE_ACT_60)view.findViewById(R.id.img_left);
      rightView = (PCPE_ACT_60)view.findViewById(R.id.img_right);
      showBitmap(PCPE_ACT_28.selectedBitmap);
      leftView.setOnTouchImageViewListener(new CompareLeftZoomListener(this));
      rightView.setOnTouchImageViewListener(new CompareRightZoomListener(this));
      return view;
   }
}
