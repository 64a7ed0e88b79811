package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;
import android.view.View;

class OpenPickerClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	OpenPickerClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The eraser opens on the picture as it is shown now: erased or flipped before included.
		activity.saveBitmapToTemp(activity.previewBitmap);
		Intent intent = new Intent(activity, PCPE_ACT_34.class);
		intent.putExtra("image_Uri", activity.savedUri.toString());
		// Request code 200 marks this result in onActivityResult. The ad is shown only after the
		// picker has been started.
		activity.startActivityForResult(intent, 200);
		activity.showAdOrProceed();
	}
}
