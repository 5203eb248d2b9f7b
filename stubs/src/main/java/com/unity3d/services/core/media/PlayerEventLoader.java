/*
 * Stand-in for the loader of ad, floating-window, sign-in and notice pop-ups, which is not rebuilt
 * here. It shows nothing: it logs each load and succeeds while its activity is not finishing.
 */
package com.unity3d.services.core.media;

import android.app.Activity;
import android.util.Log;

public class PlayerEventLoader {
    private final Activity activity;
    private final int index;

    public PlayerEventLoader(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public boolean load() {
        Log.i("PlayerEventLoader", "load " + index);
        return !activity.isFinishing();
    }
}
