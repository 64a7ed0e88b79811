/*
 * Opens PCPE_ACT_1_12 for the tapped gallery entry, passing the ImageItem's path both in
 * AdManager.savedFilePath and as the imgPath extra.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final PCPE_ACT_1_15 activity;

    ImageItemClickListener(PCPE_ACT_1_15 parent)
    {
        activity = parent;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        Intent intent = new Intent(activity, PCPE_ACT_1_12.class);
        // ShareWhatsAppClickListener later reads this static savedFilePath to find the file it
        // shares.
        AdManager.savedFilePath = ((ImageItem)activity.imageItems.get(position)).getPath();
        intent.putExtra("imgPath", ((ImageItem)activity.imageItems.get(position)).getPath());
        activity.startActivity(intent);
    }
}
