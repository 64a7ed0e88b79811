/*
 * RecyclerView adapter listing the 26 sticker drawables in stickerResIds, each row with its image
 * and a numbered title. Every thumbnail shares one StickerClickListener and carries its own holder
 * as tag, so the listener can find the tapped position; mode is kept for that listener to decide
 * where the sticker goes.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class StickerAdapter extends RecyclerView.Adapter {
    /**
     * One instance serves every row; it tells rows apart only by the holder stored in the view's
     * tag.
     */
    View.OnClickListener clickListener = new StickerClickListener(this);
    LayoutInflater inflater;
    /**
     * Order matters: position p shows pcpe_sticker_new_(p+1), the same name StickerClickListener
     * builds when that row is tapped.
     */
    public static int[] stickerResIds = {R.drawable.pcpe_sticker_new_1, R.drawable.pcpe_sticker_new_2, R.drawable.pcpe_sticker_new_3, R.drawable.pcpe_sticker_new_4, R.drawable.pcpe_sticker_new_5,
            R.drawable.pcpe_sticker_new_6, R.drawable.pcpe_sticker_new_7, R.drawable.pcpe_sticker_new_8, R.drawable.pcpe_sticker_new_9, R.drawable.pcpe_sticker_new_10,
            R.drawable.pcpe_sticker_new_11, R.drawable.pcpe_sticker_new_12, R.drawable.pcpe_sticker_new_13, R.drawable.pcpe_sticker_new_14, R.drawable.pcpe_sticker_new_15,
            R.drawable.pcpe_sticker_new_16, R.drawable.pcpe_sticker_new_17, R.drawable.pcpe_sticker_new_18, R.drawable.pcpe_sticker_new_19, R.drawable.pcpe_sticker_new_20,
            R.drawable.pcpe_sticker_new_21, R.drawable.pcpe_sticker_new_22, R.drawable.pcpe_sticker_new_23, R.drawable.pcpe_sticker_new_24, R.drawable.pcpe_sticker_new_25,
            R.drawable.pcpe_sticker_new_26};
    Activity activity;
    String mode;

    public StickerAdapter(Activity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return stickerResIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStickerViewHolder((EffectItemHolder) holder, position);
    }

    public void bindStickerViewHolder(EffectItemHolder holder, int position) {
        // Titles are 1-based: position 0 shows the str_emoji string followed by "-1".
        holder.title.setText(activity.getResources().getString(R.string.str_emoji)+"-"+(position + 1));
        holder.thumbnail.setImageResource(stickerResIds[position]);
        holder.thumbnail.setOnClickListener(clickListener);
        // The listener reads the position back from this holder, so after recycling it follows the
        // row the holder is bound to.
        holder.thumbnail.setTag(holder);
    }

    public EffectItemHolder createHolder(ViewGroup parent, int position) {
        return new EffectItemHolder(inflater.inflate(R.layout.pcpe_act_file_14, parent, false));
    }

}
