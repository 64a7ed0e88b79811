/*
 * Feeds a list of mirror-effect thumbnails and shows the first effect as soon as the adapter is
 * built. Each item carries its holder as the view tag. One shared MirrorItemClickListener reads
 * that holder's position to pick and show the matching fragment, which it also stores in the
 * static currentFragment.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class MirrorEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static Fragment currentFragment = null;
    /**
     * The item count and positions come from this array, and its order must match the position
     * cases 0 to 13 in MirrorItemClickListener.
     */
    public static int[] thumbnailIds = new int[]{R.drawable.pcpe_mirror_thrred_s_1, R.drawable.pcpe_mirror_thrred_s_2, R.drawable.pcpe_mirror_thrred_s_3, R.drawable.pcpe_mirror_thrred_s_4, R.drawable.pcpe_mirror_thrred_s_5, R.drawable.pcpe_mirror_thrred_s_6, R.drawable.pcpe_mirror_thrred_s_7, R.drawable.pcpe_mirror_thrred_s_8, R.drawable.pcpe_mirror_thrred_s_9, R.drawable.pcpe_mirror_thrred_s_10, R.drawable.pcpe_mirror_thrred_s_11, R.drawable.pcpe_mirror_thrred_s_12, R.drawable.pcpe_mirror_thrred_s_13, R.drawable.pcpe_mirror_thrred_s_14};
    View.OnClickListener clickListener = new MirrorItemClickListener(this);
    Activity activity;
    LayoutInflater inflater;

    @SuppressLint({"NewApi"})
    public MirrorEffectAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // The constructor commits a transaction into framelayout1, so the activity's layout must
        // hold that container before the adapter is built.
        currentFragment = new DoublePhotoFragment();
        FragmentTransaction beginTransaction = activity.getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.framelayout1, currentFragment);
        beginTransaction.commit();
    }

    @Override
    public int getItemCount() {
        return thumbnailIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((EffectItemHolder) holder, i);
    }

    public void bindItem(EffectItemHolder effectItemHolder, int i) {
        // Labels are 1-based, so position 0 shows the str_mirror text followed by -1.
        effectItemHolder.title.setText(this.activity.getResources().getString(R.string.str_mirror) + "-" + (i + 1));
        effectItemHolder.thumbnail.setImageResource(thumbnailIds[i]);
        effectItemHolder.thumbnail.setOnClickListener(this.clickListener);
        // The tag lets the shared listener find which position was tapped.
        effectItemHolder.thumbnail.setTag(effectItemHolder);
    }

    public EffectItemHolder createItemHolder(ViewGroup viewGroup, int i) {
        return new EffectItemHolder(this.inflater.inflate(R.layout.pcpe_act_file_13, viewGroup, false));
    }
}
