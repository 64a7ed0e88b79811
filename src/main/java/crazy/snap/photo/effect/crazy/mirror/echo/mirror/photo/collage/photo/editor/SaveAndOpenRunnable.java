package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;

class SaveAndOpenRunnable implements Runnable {
	final PCPE_ACT_4 activity;

	SaveAndOpenRunnable(PCPE_ACT_4 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The save must come first, because savedImageUri, read just below, is what the next
		// screen receives. A failed save leaves it null and the crop screen stays.
		activity.saveBitmapToTemp(activity.captureCropArea());
		if (activity.savedImageUri != null) {
			Intent intent = new Intent(activity, PCPE_ACT_41.class);

			intent.putExtra("image_Uri", activity.savedImageUri.toString());
			activity.startActivity(intent);
		}

		activity.imageView.setImageBitmap(null);

		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
}
