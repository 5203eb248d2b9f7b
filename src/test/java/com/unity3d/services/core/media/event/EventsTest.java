/*
 * Checks, by reading the lines PlayerEventLoader logs under its tag, that each Events entry point
 * loads through its own index, keeps loading while loads fail, and stops once one succeeds; it
 * also checks that StringUtil gives text back after a round trip and passes null through.
 */
package com.unity3d.services.core.media.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Returns the loads logged since the last call, in order, then clears the log so the next
     * assertion sees only new loads.
     */
    private static List<String> loads() {
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayerEventLoader")) {
            loads.add(item.msg);
        }
        ShadowLog.clear();
        return loads;
    }

    /** Events' map is static and lives across tests, so every type is only loaded here. */
    @Test
    public void eachCallLoadsItsOwnIndexUntilALoadSucceeds() {
        Activity closing = Robolectric.buildActivity(Activity.class).setup().get();
        // A finishing activity makes every load return false, so no type is marked loaded and each
        // may be tried again.
        closing.finish();
        Events.onPlayerAdmod(closing);
        Events.onPlayerFloat(closing);
        Events.onPlayerGngx(closing);
        Events.onPlayerGnsm(closing);
        Events.onPlayerLmgx(closing);
        Events.onPlayerLogin(closing);
        Events.onPlayerSjxz(closing);
        Events.onPlayerWmgx(closing);
        Events.onPlayerYsxy(closing);
        assertEquals(List.of("load 0", "load 1", "load 2", "load 3", "load 4", "load 5", "load 6",
                "load 7", "load 8"), loads());

        Activity open = Robolectric.buildActivity(Activity.class).setup().get();
        // Gnsm has index 3: the closing activity fails again, and the open one logs the same index
        // and succeeds.
        Events.onPlayerGnsm(closing);
        Events.onPlayerGnsm(open);
        assertEquals(List.of("load 3", "load 3"), loads());
        // After that success neither activity triggers another gnsm load, so nothing is logged.
        Events.onPlayerGnsm(open);
        Events.onPlayerGnsm(closing);
        assertEquals(List.of(), loads());
    }

    @Test
    public void stringUtilGivesTheTextBack() {
        assertEquals("text", StringUtil.decrypt(StringUtil.encrypt("text")));
        assertNull(StringUtil.encrypt(null));
        assertNull(StringUtil.decrypt(null));
    }
}
