/*
 * Handles a tap on a mirror thumbnail. It reads the tapped holder's position and creates the
 * fragment for that position. It then replaces the content of framelayout1 with it, records it in
 * MirrorEffectAdapter.currentFragment and registers it as PCPE_ACT_42.bitmapReceiver.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.view.View;

import com.magicphoto.effects.R;

class MirrorItemClickListener implements View.OnClickListener {
    final MirrorEffectAdapter adapter;

    MirrorItemClickListener(MirrorEffectAdapter mirrorEffectAdapter) {
        this.adapter = mirrorEffectAdapter;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // The holder comes from the tag set in MirrorEffectAdapter.bindItem. A position outside 0
        // to 13 leaves currentFragment unchanged, and that same fragment is committed again.
        int position = ((EffectItemHolder) view.getTag()).getPosition();
        if (position == 0) {
            MirrorEffectAdapter.currentFragment = new DoublePhotoFragment();
        } else if (position == 1) {
            MirrorEffectAdapter.currentFragment = new MirrorEffectFragment1();
        } else if (position == 2) {
            MirrorEffectAdapter.currentFragment = new DualTouchFragment();
        } else if (position == 3) {
            MirrorEffectAdapter.currentFragment = new CompareFragment();
        } else if (position == 4) {
            MirrorEffectAdapter.currentFragment = new MirrorPreviewFragment();
        } else if (position == 5) {
            MirrorEffectAdapter.currentFragment = new FlipPairFragment();
        } else if (position == 6) {
            MirrorEffectAdapter.currentFragment = new SwapPairFragment();
        } else if (position == 7) {
            MirrorEffectAdapter.currentFragment = new MirrorEffectFragment7();
        } else if (position == 8) {
            MirrorEffectAdapter.currentFragment = new MirrorEffectFragment8();
        } else if (position == 9) {
            MirrorEffectAdapter.currentFragment = new PairPhotoFragment();
        } else if (position == 10) {
            MirrorEffectAdapter.currentFragment = new RotatedPairFragment();
        } else if (position == 11) {
            MirrorEffectAdapter.currentFragment = new MirrorEffectFragment11();
        } else if (position == 12) {
            MirrorEffectAdapter.currentFragment = new FlipFragment();
        } else if (position == 13) {
            MirrorEffectAdapter.currentFragment = new CompareFlipFragment();
        }
        FragmentTransaction beginTransaction = this.adapter.activity.getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.framelayout1, MirrorEffectAdapter.currentFragment);
        beginTransaction.commit();
        // Each fragment type assigned above must implement BitmapReceiver, or this cast throws
        // ClassCastException. The receiver is set only here, so the fragment shown by the
        // adapter's constructor is not registered until the first tap.
        PCPE_ACT_42.bitmapReceiver = (BitmapReceiver) MirrorEffectAdapter.currentFragment;
    }
}
