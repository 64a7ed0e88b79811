/*
 * Lists fifteen texture thumbnails in a RecyclerView, each titled with the texture string resource
 * and a number counting from 1. All thumbnails share one click listener and carry their holder as
 * a tag, which TextureClickListener reads to find the position and load the matching full texture.
 * The three receiver fields and the static processedBitmap are written by that listener, not by
 * this adapter.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class TextureAdapter extends RecyclerView.Adapter {
    /**
     * Preview drawables in display order; the entry at index i is labeled with the number i+1, and
     * the length of the array is the item count.
     */
    public static int[] textureResIds = {
            R.drawable.pcpe_txtture_s_1,
            R.drawable.pcpe_txtture_s_2,
            R.drawable.pcpe_txtture_s_3,
            R.drawable.pcpe_txtture_s_4,
            R.drawable.pcpe_txtture_s_5,
            R.drawable.pcpe_txtture_s_6,
            R.drawable.pcpe_txtture_s_7,
            R.drawable.pcpe_txtture_s_8,
            R.drawable.pcpe_txtture_s_9,
            R.drawable.pcpe_txtture_s_10,
            R.drawable.pcpe_txtture_s_11,
            R.drawable.pcpe_txtture_s_12,
            R.drawable.pcpe_txtture_s_13,
            R.drawable.pcpe_txtture_s_14,
            R.drawable.pcpe_txtture_s_15
};
    /**
     * Static, so the last textured result is shared by every adapter instance.
     */
    static Bitmap processedBitmap;
    /**
     * TextureClickListener compares this with "F" to choose the source bitmap.
     */
    String mode;
    Activity activity;
    BitmapReceiver blendFilter;
    BitmapReceiver shadowFilter;
    BitmapReceiver activityFilter;
    View.OnClickListener clickListener = new TextureClickListener(this);
    LayoutInflater inflater;


    public TextureAdapter(Activity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return textureResIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTextureViewHolder((EffectItemHolder) holder, position);
    }

    public void bindTextureViewHolder(EffectItemHolder holder, int position) {
        // For example, position 0 gives the texture string followed by "-1".
        holder.title.setText(activity.getResources().getString(R.string.str_texture)+"-"+(position + 1));
        holder.thumbnail.setImageResource(textureResIds[position]);
        holder.thumbnail.setOnClickListener(clickListener);
        // The holder is stored as the tag so that the shared listener can get the tapped row's
        // position.
        holder.thumbnail.setTag(holder);
    }

    public EffectItemHolder createHolder(ViewGroup parent, int position) {
        // The second argument receives the view type and is not used, because every row uses the
        // same layout.
        return new EffectItemHolder(inflater.inflate(R.layout.pcpe_act_file_13, parent, false));
    }
}
