/*
 * Obtains storage-write and audio-recording permissions, then writes fixed launch settings to the
 * "mod" preferences and starts SDLActivity with matching extras. onCreate launches at once if both
 * permissions are already held and otherwise requests them. The permission callback then either
 * launches, asks again, or stops asking. When SDLActivity returns under request code 10086, this
 * activity finishes as well.
 */
package eagle.halflife2_episode1.wrapper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

import org.libsdl.app.SDLActivity;

public class MainActivity
        extends Activity {

    /**
     * Tags the permission request so that onRequestPermissionsResult can ignore results from other
     * requests.
     */
    private final static int REQUEST_PERMISSIONS = 0x2a;

    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both permissions held, no dialog is shown; otherwise the launch waits for the
        // permission callback.
        if (permissionSatisfy()) {
            startSource();
        } else {
            applyPermissions();
        }
    }

    @Override
    public
    void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // If permissions are still denied, the request is made again, unless Android will no longer
        // ask for one of them (denied for good). The game starts only once both are granted.
        if (requestCode == REQUEST_PERMISSIONS) {
            // Rechecks the current permission state instead of reading grantResults, so a
            // permission held before the dialog still counts.
            if (permissionSatisfy()) {
                startSource();
            } else {
                for (String permission : this.permissions) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permission)) {
                        // The activity stays open without launching and without asking again.
                        return;
                    }
                }
                applyPermissions();
            }
        }
    }

    private boolean permissionSatisfy() {
        // Returns false at the first permission not granted, and true only when both entries are
        // granted.
        for (String permission : this.permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void applyPermissions() {
        requestPermissions(this.permissions, REQUEST_PERMISSIONS);
    }

    public void startSource() {
        // Only the absolute path of this directory inside the app's OBB directory is stored; it is
        // not created or checked here.
        File HL2EP2 = new File(this.getObbDir(), "halflife2_episode2");
        // The same fixed values are written again on every launch.
        getSharedPreferences("mod", MODE_PRIVATE)
                .edit()
                .putString("argv", "-nobackgroundlevel -language schinese +cc_lang schinese")
                .putString("env", "LIBGL_USEVBO=0")
                .putString("gamepath", HL2EP2.getAbsolutePath())
                .putBoolean("immersive_mode", true)
                .apply();

        Intent intent = new Intent(this, SDLActivity.class);
        // Repeats the stored argv string. The game directory is passed as ep2, separately from the
        // stored gamepath.
        intent.putExtra("argv", "-nobackgroundlevel -language schinese +cc_lang schinese");
        intent.putExtra("gamedir", "ep2");
        // Passes the directory into which the app's native libraries are unpacked.
        intent.putExtra("gamelibdir", this.getApplicationInfo().nativeLibraryDir);
        this.startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the game launch's result closes this activity, so leaving the game also closes the
        // wrapper.
        if (requestCode == 10086) {
            this.finish();
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
