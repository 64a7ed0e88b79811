/*
 * Backs a grid of app icons. The count comes from the list passed in, while each cell's icon URL
 * is read by position from AdsData.appIcons. Each cell inflates a fresh layout, loads its icon
 * through Universal Image Loader with progress shown on that cell's bar, and stores its position
 * as the tag that OpenAppLinkClickListener reads.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.magicphoto.effects.R;
import com.pcpe.adsnetwork.AdsData;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    final PCPE_ACT_28 activity;
    private ArrayList images;

    public GalleryAdapter(PCPE_ACT_28 activity, ArrayList arrayList) {
        super();
        this.activity = activity;
        this.images = arrayList;
    }

    @Override
    public int getCount() {
        // The count follows the constructor's list rather than AdsData.appIcons; a position past
        // the end of appIcons throws inside getView's try, and that cell comes back without an
        // icon or click handler.
        return this.images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        try {
            // A new view is inflated on every call; convertView is used only as the fallback
            // return when inflation throws.
            view = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_file_plc_7, null);
        } catch (Exception e) {
            return convertView;
        }
        try {
            ImageView appIcon = (ImageView) view.findViewById(R.id.img_appicon);
            // Icons are square at screenWidth / 3.3, so a 1080-pixel-wide screen gives 327-pixel
            // icons.
            appIcon.getLayoutParams().width = (int) (PCPE_ACT_28.screenWidth / 3.3d);
            appIcon.getLayoutParams().height = (int) (PCPE_ACT_28.screenWidth / 3.3d);
            ProgressBar appIconProgress = (ProgressBar) view.findViewById(R.id.progressbar_ad);
            ImageLoader.getInstance().displayImage((String) AdsData.appIcons.get(position), appIcon, this.activity.displayOptions, new ImageLoadProgressListener(this, appIconProgress), new DownloadProgressListener(this, appIconProgress));
            // The Integer position stored here is read back through hashCode, which for an Integer
            // equals its value.
            view.setTag(position);
            view.setOnClickListener(new OpenAppLinkClickListener(this));
        } catch (Exception ignored) {
        }
        return view;
    }
}
