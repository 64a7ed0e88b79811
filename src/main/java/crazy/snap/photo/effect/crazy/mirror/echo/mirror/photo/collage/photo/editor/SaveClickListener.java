/*
 * Save button of PCPE_ACT_41. When captureLayout returns a bitmap it is passed to runBitmapTask;
 * otherwise a toast asks the user to try again.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.view.View;
import android.widget.Toast;


class SaveClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	SaveClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// captureLayout runs twice, once for the check and once for the task. Any other
			// exception is swallowed silently.
			if (activity.captureLayout() != null) {

				activity.runBitmapTask(activity.captureLayout());

			}
			else {

				// A duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(activity.getApplicationContext(),
						"Please try again...", 0).show();
			}

		} catch (Exception e) {

		}

	}
}
