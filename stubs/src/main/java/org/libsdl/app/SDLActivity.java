/*
 * Stand-in for the game engine's activity (SDL's Java side and the engine's native libraries),
 * which is not rebuilt here: a plain activity that the launcher can start.
 */
package org.libsdl.app;

import android.app.Activity;

public class SDLActivity extends Activity {
}
