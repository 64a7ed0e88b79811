/*
 * Caches the title, subtitle and thumbnail views of one list item, looked up once from the
 * inflated item view; MirrorEffectAdapter and RatioAdapter share it, and only RatioAdapter sets
 * the subtitle.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.magicphoto.effects.R;

public class EffectItemHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView subtitle;
    ImageView thumbnail;

    public EffectItemHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.txt_mirror_item);
        this.subtitle = (TextView) itemView.findViewById(R.id.txt_edit_ratio_item);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.img_mirror_item);
    }
}
