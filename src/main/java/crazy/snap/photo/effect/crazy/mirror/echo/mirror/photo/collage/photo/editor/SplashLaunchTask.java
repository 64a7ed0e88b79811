/*
 * Opens PCPE_ACT_28 with clear-task and clear-top flags, then finishes the SplashActivity so it is
 * not left behind.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.content.Intent;

class SplashLaunchTask
        implements Runnable {

    final SplashActivity activity;

    SplashLaunchTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, PCPE_ACT_28.class);
        // setFlags replaces every flag, so addFlags has to come after it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		activity.finish();
	}
}
