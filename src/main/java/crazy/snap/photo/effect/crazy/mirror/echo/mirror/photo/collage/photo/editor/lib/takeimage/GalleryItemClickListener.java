/*
 * Opens the PCPE_ACT_65 viewer for the tapped creation. The path is both stored in the viewer's
 * static imagePath field and sent as the imgPath extra, and then onCreationOpened is called.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final PCPE_ACT_78 activity;

	GalleryItemClickListener(PCPE_ACT_78 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		Intent viewerIntent = new Intent(activity,PCPE_ACT_65.class);
		// ConfirmDeleteListener deletes the file at this static field, so it must point at the
		// creation being opened.
		PCPE_ACT_65.imagePath = ((PathEntry) activity.creations.get(position)).getPath();
		viewerIntent.putExtra("imgPath", ((PathEntry) activity.creations.get(position)).getPath());
		activity.startActivity(viewerIntent);
		activity.onCreationOpened();
	}

}
