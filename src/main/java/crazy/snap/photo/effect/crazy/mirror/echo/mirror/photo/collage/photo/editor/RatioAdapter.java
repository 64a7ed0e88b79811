/*
 * Lists the nine aspect ratios in ratioLabels, each with a blank thumbnail, reusing
 * EffectItemHolder. A tap reaches the shared RatioClickListener through the holder stored as the
 * view tag, and the position goes to the hosting activity as its RatioSelectListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class RatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A position passed to onRatioSelected indexes this array, so 0 is 1:1 and 8 is 5:7.
     */
    public static String[] ratioLabels = new String[]{"1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "3:4", "4:5", "5:7"};
    View.OnClickListener clickListener = new RatioClickListener(this);
    Activity activity;
    LayoutInflater inflater;
    RatioSelectListener listener;

    public RatioAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // The hosting activity must implement RatioSelectListener, or this cast throws
        // ClassCastException.
        this.listener = (RatioSelectListener) activity;
    }

    @Override
    public int getItemCount() {
        return ratioLabels.length;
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
        effectItemHolder.title.setText(ratioLabels[i]);
        // Position 3, for example, shows 3:2 above the str_ratio text followed by -4.
        effectItemHolder.subtitle.setText(this.activity.getResources().getString(R.string.str_ratio) + "-" + (i + 1));
        effectItemHolder.thumbnail.setImageResource(R.drawable.pcpe_img_blank);
        effectItemHolder.thumbnail.setOnClickListener(this.clickListener);
        effectItemHolder.thumbnail.setTag(effectItemHolder);
    }

    public EffectItemHolder createItemHolder(ViewGroup viewGroup, int i) {
        return new EffectItemHolder(this.inflater.inflate(R.layout.pcpe_act_file_18, viewGroup, false));
    }
}
