package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class ShareClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	ShareClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// captureLayout runs twice, once for the check and once for the task. Any other
			// exception is swallowed silently.
			if (activity.captureLayout() != null) {

				try {
					activity.runBitmapTask(activity.captureLayout());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

			}
			else {

				Toast.makeText(activity.getApplicationContext(),
						"Please try again...", 0).show();
			}

		} catch (Exception e) {

		}

	}
}
