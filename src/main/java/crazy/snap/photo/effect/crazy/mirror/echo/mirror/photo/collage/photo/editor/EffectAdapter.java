/*
 * Supplies the effect tool list for a RecyclerView, with one inflated item per entry showing a
 * title string and a thumbnail drawable. The mode given at construction picks which pair of
 * parallel arrays feeds the rows: titleIds with previewIds, or labelIds with thumbnailIds when
 * mode is 1. Every thumbnail carries its holder as a tag and shares one click listener. That
 * listener reports the adapter position to the hosting activity through EffectSelectListener.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.magicphoto.effects.R;

public class EffectAdapter extends RecyclerView.Adapter {
   Activity activity;
   int mode;
   LayoutInflater inflater;
   EffectSelectListener selectListener;
   /**
    * One listener instance serves every row, and it finds the clicked row through the view tag set
    * in bindItem.
    */
   View.OnClickListener clickListener = new EffectClickListener(this);

   /**
    * Titles for mode 1, paired index by index with thumbnailIds; each of the two arrays holds
    * eight entries.
    */
   public static int[] labelIds = new int[]{R.string.str_overlays,
                                     R.string.str_texture_love,
                                     R.string.str__brightness,
                                     R.string.str_warmth,
                                     R.string.str_contrast,
                                     R.string.str_saturation,
                                     R.string.str_trunth,
                                     R.string.str_blur};

   /**
    * Thumbnails for every mode other than 1, paired with titleIds; both have nine entries, and the
    * first entry is the extra effects entry.
    */
   public static int[] previewIds = new int[]{R.drawable.pcpe_img_lib_effect,
                                       R.drawable.pcpe_img_overlays,
                                       R.drawable.pcpe_img_texture,
                                       R.drawable.pcpe_img_brightness,
                                       R.drawable.pcpe_img_mirror_warm,
                                       R.drawable.pcpe_img_contrast,
                                       R.drawable.pcpe_img_saturation,
                                       R.drawable.pcpe_img_toon,
                                       R.drawable.pcpe_img_mirror_blur};

   public static int[] thumbnailIds = new int[]{R.drawable.pcpe_img_overlays,
                                         R.drawable.pcpe_img_texture,
                                         R.drawable.pcpe_img_brightness,
                                         R.drawable.pcpe_img_mirror_warm,
                                         R.drawable.pcpe_img_contrast,
                                         R.drawable.pcpe_img_saturation,
                                         R.drawable.pcpe_img_toon,
                                         R.drawable.pcpe_img_mirror_blur};

   public static int[] titleIds = new int[]{R.string.str_effects,
                                     R.string.str_overlays,
                                     R.string.str_texture_love,
                                     R.string.str__brightness,
                                     R.string.str_warmth,
                                     R.string.str_contrast,
                                     R.string.str_saturation,
                                     R.string.str_trunth,
                                     R.string.str_blur};


   public EffectAdapter(Activity context, int mode) {
      activity = context;
      inflater = LayoutInflater.from(context);
      // The activity must implement EffectSelectListener, or this cast throws ClassCastException
      // at construction.
      selectListener = (EffectSelectListener)context;
      this.mode = mode;
   }

   // Mode 1 shows the list without the leading effects entry
   @Override
   public int getItemCount() {
      // For example, mode 1 gives 8 rows, while mode 0 or 2 gives 9.
      return (mode != 1) ? previewIds.length : thumbnailIds.length;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
      return createHolder(group, type);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      bindItem((EffectItemHolder)viewHolder, position);
   }

   /**
    * Position indexes the same pair of arrays that getItemCount counted, so the array lengths keep
    * it in range.
    */
   public void bindItem(EffectItemHolder holder, int position) {
      if (mode != 1) {
         holder.title.setText(activity.getResources().getString(titleIds[position]));
         holder.thumbnail.setImageResource(previewIds[position]);
      } else {
         holder.title.setText(activity.getResources().getString(labelIds[position]));
         holder.thumbnail.setImageResource(thumbnailIds[position]);
      }
      holder.thumbnail.setOnClickListener(clickListener);
      // The tag holds the holder, so the shared click listener can read the row's adapter position
      // from it.
      holder.thumbnail.setTag(holder);
   }

   public EffectItemHolder createHolder(ViewGroup group, int type) {
      // The type argument is ignored; every row uses the same item layout.
      return new EffectItemHolder(inflater.inflate(R.layout.pcpe_act_file_14, group, false));
   }
}
