/*
 * Drives the home activity PCPE_ACT_28 under Robolectric: the launcher hand-off from the splash,
 * where each home tile leads with and without storage permission, the promo grid filled from a
 * local HTTP server, and the two exit paths of the back button. The helpers home and tap build the
 * activity and drain its queue of started intents, so each assertion reads only the intent that
 * one click produced. Some tests change global state, such as the static AdsConfig.appsJsonUrl and
 * the connectivity shadow, and later code in the same test sees those changes.
 */
package crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import com.fensalix.photopicker.PCPE_EFFECT_4;
import com.magicphoto.effects.R;
import com.pcpe.adsnetwork.AdsConfig;
import com.pcpe.adsnetwork.PCPE_AdnetworkE;
import com.sun.net.httpserver.HttpServer;

import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.CreationsTest;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_68;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_73;
import crazy.snap.photo.effect.crazy.mirror.echo.mirror.photo.collage.photo.editor.lib.takeimage.PCPE_ACT_78;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The grant goes to the application shadow before the activity is built, so onCreate already
     * sees the permission. When storageAllowed is false nothing is granted and the activity finds
     * the permission missing.
     */
    private static PCPE_ACT_28 home(boolean storageAllowed) {
        Application app = RuntimeEnvironment.getApplication();
        if (storageAllowed) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PCPE_ACT_28 home = Robolectric.buildActivity(PCPE_ACT_28.class).setup().get();
        // Dropping this intent keeps later getNextStartedActivity calls aligned with click results
        // instead of startup work.
        shadowOf(home).getNextStartedActivity(); // the permission prompt of onCreate
        return home;
    }

    /**
     * Returns the first intent a tile click started that is not a permission request, or null when
     * the click started nothing else. Activity.requestPermissions goes through
     * startActivityForResult, so permission requests sit in the same queue as ordinary intents and
     * must be skipped.
     */
    private static Intent tap(PCPE_ACT_28 home, int tile) {
        home.findViewById(tile).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // A null action marks an ordinary screen intent and ends the loop. An empty queue gives
        // null and also ends it.
        while (started != null && started.getAction() != null && started.getAction().contains("REQUEST_PERMISSIONS")) {
            started = shadowOf(home).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theLauncherShowsTheSplashThenOpensHomeAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must resolve to SplashActivity, and the splash is built
        // from that exact intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Two seconds of main-looper time let any delayed post in the splash run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(PCPE_ACT_28.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withStorageEachTileOpensItsScreen() throws Exception {
        PCPE_ACT_28 home = home(true);
        assertEquals(PCPE_ACT_68.class.getName(), tap(home, R.id.lin_first).getComponent().getClassName());
        // The first tile starts its screen for a result. Its request code 101 is read from the
        // separate for-result record, which tap does not consume.
        assertEquals(101, shadowOf(home).getNextStartedActivityForResult().requestCode);
        assertEquals(PCPE_ACT_68.class.getName(), tap(home, R.id.lin_echo_mirror).getComponent().getClassName());
        assertEquals(PCPE_EFFECT_4.class.getName(), tap(home, R.id.snapeffect).getComponent().getClassName());
        assertEquals(PCPE_ACT_73.class.getName(), tap(home, R.id.linMycreation).getComponent().getClassName());
        // My Creations leads to PCPE_ACT_73 while nothing is saved and to PCPE_ACT_78 once
        // CreationsTest.creation has made saved.png.
        CreationsTest.creation("saved.png");
        assertEquals(PCPE_ACT_78.class.getName(), tap(home, R.id.linMycreation).getComponent().getClassName());
        // More apps and rate us open URIs, so their data strings are compared instead of
        // components.
        assertEquals(AdsConfig.moreAppsLink, tap(home, R.id.linMoreapp).getDataString());
        assertEquals("market://details?id=com.magicphoto.effects", tap(home, R.id.linRateus).getDataString());
    }

    @Test
    public void withoutStorageATileAsksAndARefusalShowsThePermissionDialog() {
        PCPE_ACT_28 home = home(false);
        // Without storage the tile only asks for WRITE_EXTERNAL_STORAGE. A second tap then finds
        // nothing after the permission intents, so tap returns null.
        home.findViewById(R.id.lin_first).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(tap(home, R.id.lin_first));

        // Nothing in the test answers the prompt, so a denial with request code 1 is passed in by
        // hand. The activity is expected to show its permission dialog in response.
        home.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button must dismiss it.
        dialog.findViewById(R.id.permission_btn_letdothis).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void thePromoGridFillsFromTheAdNetworksListAndACellOpensItsLink() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress. Backlog 0
        // uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The icons are left empty because only the two links matter to the assertions.
        byte[] json = "{\"Applications\":[{\"ap_link\":\"market://details?id=one\",\"ap_icon\":\"\"},{\"ap_link\":\"market://details?id=two\",\"ap_icon\":\"\"}]}".getBytes(StandardCharsets.UTF_8);
        server.createContext("/apps.json", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        // This static field is not restored after the test. Later code in the same JVM keeps this
        // URL, which points at a stopped server, unless it sets the field again.
        AdsConfig.appsJsonUrl = "http://localhost:" + server.getAddress().getPort() + "/apps.json";
        try {
            PCPE_ACT_28 home = home(true);
            GridView grid = home.findViewById(R.id.pcpe_slash_grid);
            // The adapter appears only after the list has been fetched, so the test waits for it
            // before counting.
            EchoTest.waitFor(() -> grid.getAdapter() != null);
            assertEquals(2, grid.getAdapter().getCount());
            grid.getAdapter().getView(1, null, grid).performClick();
            assertEquals("market://details?id=two", shadowOf(home).getNextStartedActivity().getDataString());
        } finally {
            // stop(0) closes the server without waiting for open exchanges. It runs even when an
            // assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void backOnlineOpensTheExitScreenOnAClearedTaskAndOfflineAsksAndYesClosesHome() {
        PCPE_ACT_28 online = home(true);
        online.onBackPressed();
        Intent exit = shadowOf(online).getNextStartedActivity();
        assertEquals(PCPE_AdnetworkE.class.getName(), exit.getComponent().getClassName());
        // Masking with clear checks that both flags are set and lets any other flags through.
        int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(clear, exit.getFlags() & clear);
        assertTrue(online.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the next home activity behaves as offline. Back then asks in
        // a dialog instead of starting the exit screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PCPE_ACT_28 home = home(true);

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later keeps home open. Let do this finishes it.
        dialog.findViewById(R.id.pcpe_btn_later).performClick();
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_letdothis).performClick();
        assertTrue(home.isFinishing());
    }
}
