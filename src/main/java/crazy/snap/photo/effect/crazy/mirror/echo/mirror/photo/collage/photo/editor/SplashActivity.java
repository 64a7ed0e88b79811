/*
 * Shows the splash layout and posts SplashLaunchTask to run 1.5 seconds later.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.magicphoto.effects.R;

/** The launcher: shows the app's name for a moment, then SplashLaunchTask opens home. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_splash);
        // The Handler is made on the main thread, so the task runs there. The delay is in
        // milliseconds.
        new Handler().postDelayed(new SplashLaunchTask(this), 1500);
    }
}
