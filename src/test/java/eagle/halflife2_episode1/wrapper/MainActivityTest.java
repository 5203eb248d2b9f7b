/*
 * Drives MainActivity from the launcher intent, as Android would. The first test expects that,
 * with both permissions granted, it saves the mod settings, starts SDLActivity for a result and
 * finishes only when that result comes back. The second test expects that, with permissions
 * missing, it asks for both, asks again while a denial can still be reversed, starts the game once
 * both are granted, and stops asking once one is denied for good. The helpers answer permission
 * requests through activity results and check the intents that were started.
 */
package eagle.halflife2_episode1.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.libsdl.app.SDLActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: answer() sends its results in this order, one for each name.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private static final String ARGV = "-nobackgroundlevel -language schinese +cc_lang schinese";

    private final Application application = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    private Activity launch() {
        // Resolving through the package manager makes the test fail if the manifest names another
        // launcher activity.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static void assertGameStarted(IntentForResult started) {
        assertEquals(SDLActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10086, started.requestCode);
        assertEquals(ARGV, started.intent.getStringExtra("argv"));
        assertEquals("ep2", started.intent.getStringExtra("gamedir"));
        assertTrue(started.intent.hasExtra("gamelibdir"));
    }

    /** Answers a pending permission request through the activity's result, as Android does. */
    private static void answer(Activity activity, IntentForResult request, int... results) {
        // Builds the data the system's permission screen returns, with one result for each name in
        // PERMISSIONS.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The shadow matches this intent to the request code it was started with and delivers the
        // result to the activity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static IntentForResult assertPermissionsRequested(Activity activity) {
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(0x2a, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Exactly one request must be pending, so repeated requests would be caught.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        return request;
    }

    @Test
    public void launchSavesSettingsStartsTheGameAndClosesWhenItReturns() {
        // With both permissions already granted, launch goes straight to saving settings and
        // starting the game, with no request.
        shadowOf(application).grantPermissions(PERMISSIONS);
        Activity activity = launch();

        SharedPreferences mod = application.getSharedPreferences("mod", Activity.MODE_PRIVATE);
        assertEquals(ARGV, mod.getString("argv", null));
        assertEquals("LIBGL_USEVBO=0", mod.getString("env", null));
        assertEquals(new File(activity.getObbDir(), "halflife2_episode2").getAbsolutePath(),
                mod.getString("gamepath", null));
        assertTrue(mod.getBoolean("immersive_mode", false));

        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertGameStarted(started);

        // A result for another request code must not close the launcher.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        // This result carries the game's request code, 10086, so the launcher finishes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedForUntilBothAreGrantedOrOneIsDeniedForGood() {
        shadowOf(application).denyPermissions(PERMISSIONS);
        Activity activity = launch();
        IntentForResult request = assertPermissionsRequested(activity);

        // Storage is granted, but audio is denied while a rationale can still be shown, so the
        // activity must ask again.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(application.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answer(activity, request, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        request = assertPermissionsRequested(activity);

        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(activity, request, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertGameStarted(shadowOf(activity).getNextStartedActivityForResult());

        // A stray result with request code 7 must start nothing, even though both results are
        // granted.
        activity.onRequestPermissionsResult(7, PERMISSIONS, new int[] {0, 0});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Denied for good: Android answers at once without asking, so it is not asked again.
        shadowOf(application).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(application.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        // A fresh launch, so the request below comes from a clean activity and not from the
        // earlier one.
        activity = launch();
        answer(activity, assertPermissionsRequested(activity),
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        // With no rationale to show, the denial is taken as final: no new request and no game
        // start.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
