/*
 * Follows one chain of screens, at most ten: each intent is built into an activity, idled, and
 * drawn from its decor view into a PNG named step-ClassName. The main clock is then advanced five
 * seconds so that delayed work can start the next screen, and the next explicit intent the
 * activity started becomes the next step.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the launcher named in the manifest, runs the work each screen posts,
 * follows each screen it opens and writes a picture of every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when a screen starts no explicit activity, or after ten steps, which caps a chain
        // of screens that keep reopening one another.
        for (int step = 1; next != null && step <= 10; step++) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View content = activity.getWindow().getDecorView();
            // createBitmap throws IllegalArgumentException for a zero width or height, so this
            // relies on setup having laid the decor view out at a real size.
            Bitmap picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            content.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream(new File(screens, step + "-" + screen.getSimpleName() + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + step + ": " + screen.getName());
            // idleFor moves the looper clock forward and runs posts delayed by up to five seconds,
            // which idle() alone would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Only the app's own screens are followed, not the system's permission prompt.
            do {
                // Each call removes the intent it returns, so component-less, implicit intents are
                // drained until an explicit one or null is left.
                next = shadowOf(activity).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
        }
    }
}
