/*
 * Feeds a RecyclerView with the 25 mirror effect thumbnails, each titled by a string resource
 * followed by a dash and its one-based position. Every thumbnail carries its holder as a tag and
 * shares one MirrorClickListener, which starts a FilterTask on the source bitmap for the clicked
 * position. The enabled flag and filterCallback are shared with those two classes: the click
 * listener sets the receiver and clears the flag, and the task's result step sets the flag again.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class MirrorAdapter extends RecyclerView.Adapter {
   /**
    * True while no filter task is running; it starts true so the first click is accepted.
    */
   boolean enabled = true;
   Activity activity;
   /**
    * Left null here, and assigned from the activity by MirrorClickListener on every click.
    */
   BitmapReceiver filterCallback;
   /**
    * The bitmap every filter task renders from, kept as the reference given to the constructor.
    */
   Bitmap sourceBitmap;
   View.OnClickListener clickListener = new MirrorClickListener(this);
   LayoutInflater inflater;

   /**
    * Index i is the thumbnail for the filter that position i selects in FilterTask, so reordering
    * either side breaks the match between them.
    */
   public static int[] mirrorThumbs = new int[]{R.drawable.pcpe_mirror_effect_1,
                                         R.drawable.pcpe_mirror_effect_2,
                                         R.drawable.pcpe_mirror_effect_3,
                                         R.drawable.pcpe_mirror_effect_4,
                                         R.drawable.pcpe_mirror_effect_5,
                                         R.drawable.pcpe_mirror_effect_6,
                                         R.drawable.pcpe_mirror_effect_7,
                                         R.drawable.pcpe_mirror_effect_8,
                                         R.drawable.pcpe_mirror_effect_9,
                                         R.drawable.pcpe_mirror_effect_10,
                                         R.drawable.pcpe_mirror_effect_11,
                                         R.drawable.pcpe_mirror_effect_12,
                                         R.drawable.pcpe_mirror_effect_13,
                                         R.drawable.pcpe_mirror_effect_14,
                                         R.drawable.pcpe_mirror_effect_15,
                                         R.drawable.pcpe_mirror_effect_16,
                                         R.drawable.pcpe_mirror_effect_17,
                                         R.drawable.pcpe_mirror_effect_18,
                                         R.drawable.pcpe_mirror_effect_19,
                                         R.drawable.pcpe_mirror_effect_20,
                                         R.drawable.pcpe_mirror_effect_21,
                                         R.drawable.pcpe_mirror_effect_22,
                                         R.drawable.pcpe_mirror_effect_4,
                                         R.drawable.pcpe_mirror_effect_24,
                                         R.drawable.pcpe_mirror_effect_25};

   public MirrorAdapter(Activity context, Bitmap bitmap1) {
      activity = context;
      sourceBitmap = bitmap1;
      inflater = LayoutInflater.from(context);
   }

   @Override
   public int getItemCount() {
      return mirrorThumbs.length;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
      return createHolder(group, type);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      bindItem((EffectItemHolder)viewHolder, position);
   }

   public void bindItem(EffectItemHolder holder, int position) {
      // For example, position 0 shows the string resource followed by "-1".
      holder.title.setText(activity.getResources().getString(R.string.str_name) + "-" + (position + 1));
      holder.thumbnail.setImageResource(mirrorThumbs[position]);
      holder.thumbnail.setOnClickListener(clickListener);
      // The tag lets the shared click listener find the row's position.
      holder.thumbnail.setTag(holder);
   }

   public EffectItemHolder createHolder(ViewGroup group, int type) {
      return new EffectItemHolder(inflater.inflate(R.layout.pcpe_act_file_13, group, false));
   }
}
