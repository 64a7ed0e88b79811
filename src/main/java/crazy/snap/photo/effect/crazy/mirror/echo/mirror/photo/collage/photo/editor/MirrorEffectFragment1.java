/*
 * Shows PCPE_ACT_28.selectedBitmap in two panes of one layout, with the right pane turned 180
 * degrees about its X axis so it appears upside down. A zoom on the left pane is copied to the
 * right one by a lambda. The right pane's touches go to ZoomRestoreAction.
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

/**
 * The picture beside its upside-down reflection. A zoom on either pane is copied to the other.
 */
@SuppressLint("NewApi")
public class MirrorEffectFragment1 extends Fragment implements BitmapReceiver {
    PCPE_ACT_60 zoomView;
    /** The reflection pane, whose zoom zoomView follows. */
    PCPE_ACT_60 zoomLevel;

    @Override
    public void showBitmap(Bitmap bitmap) {
        // Works only after onCreateView has found both panes.
        zoomView.setImageBitmap(bitmap);
        zoomLevel.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pcpe_act_file_26, container, false);
        zoomView = (PCPE_ACT_60) rootView.findViewById(R.id.img_left);
        zoomLevel = (PCPE_ACT_60) rootView.findViewById(R.id.img_right);
        // The flip is a view rotation, so both panes keep the same bitmap.
        zoomLevel.setRotationX(180f);
        showBitmap(PCPE_ACT_28.selectedBitmap);
        zoomLevel.setOnTouchImageViewListener(new ZoomRestoreAction(this));
        zoomView.setOnTouchImageViewListener(() -> zoomLevel.setZoom(zoomView));
        return rootView;
    }
}
