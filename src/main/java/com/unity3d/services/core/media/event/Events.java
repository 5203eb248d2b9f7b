/*
 * Keeps a per-type record of whether a PlayerEventLoader run has returned true, so each event
 * type's loader is rerun on later calls only while its record is still false. Every public method
 * follows the same pattern for its own PlayerEventType and loader index. It first seeds the map
 * entry with false if none exists, then runs load() and stores its result while the entry is still
 * false. All methods are static and synchronized on the class, so calls for different types also
 * wait for one another.
 */
package com.unity3d.services.core.media.event;

import android.app.Activity;

import com.unity3d.services.core.media.PlayerEventLoader;
import com.unity3d.services.core.media.PlayerEventType;

import java.util.LinkedHashMap;

public class Events {
    /**
     * Shared by every method. An entry of false means no load has run yet or the last one returned
     * false, so the next call tries again. Any other stored value stops further loads for that
     * type.
     */
    private static final LinkedHashMap<PlayerEventType, Boolean> loadHashMap = new LinkedHashMap<>();

    public synchronized static void onPlayerAdmod(Activity activity) {
        // Seeding false on the first call lets the check below run the loader immediately for a
        // type never seen before.
        if (!loadHashMap.containsKey(PlayerEventType.ADMOD)) {
            loadHashMap.put(PlayerEventType.ADMOD, false);
        }
        // The seeded false is autoboxed to the cached Boolean.FALSE instance, so this identity
        // check matches it. Example: the first call seeds false and load() returns false, so the
        // entry stays false; the second call loads again; once a load returns true, later calls do
        // nothing.
        if (loadHashMap.get(PlayerEventType.ADMOD) == Boolean.FALSE) {
            // A fresh loader is built on each attempt, given this activity and index 0. The other
            // methods pass their own index, 1 through 8.
            loadHashMap.put(PlayerEventType.ADMOD, new PlayerEventLoader(activity, 0).load());
        }
    }

    public synchronized static void onPlayerFloat(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.FLOAT)) {
            loadHashMap.put(PlayerEventType.FLOAT, false);
        }
        if (loadHashMap.get(PlayerEventType.FLOAT) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.FLOAT, new PlayerEventLoader(activity, 1).load());
        }
    }

    public synchronized static void onPlayerGngx(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.GNGX)) {
            loadHashMap.put(PlayerEventType.GNGX, false);
        }
        if (loadHashMap.get(PlayerEventType.GNGX) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.GNGX, new PlayerEventLoader(activity, 2).load());
        }
    }

    public synchronized static void onPlayerGnsm(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.GNSM)) {
            loadHashMap.put(PlayerEventType.GNSM, false);
        }
        if (loadHashMap.get(PlayerEventType.GNSM) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.GNSM, new PlayerEventLoader(activity, 3).load());
        }
    }

    public synchronized static void onPlayerLmgx(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.LMGX)) {
            loadHashMap.put(PlayerEventType.LMGX, false);
        }
        if (loadHashMap.get(PlayerEventType.LMGX) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.LMGX, new PlayerEventLoader(activity, 4).load());
        }
    }

    public synchronized static void onPlayerLogin(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.LOGIN)) {
            loadHashMap.put(PlayerEventType.LOGIN, false);
        }
        if (loadHashMap.get(PlayerEventType.LOGIN) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.LOGIN, new PlayerEventLoader(activity, 5).load());
        }
    }

    public synchronized static void onPlayerSjxz(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.SJXZ)) {
            loadHashMap.put(PlayerEventType.SJXZ, false);
        }
        if (loadHashMap.get(PlayerEventType.SJXZ) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.SJXZ, new PlayerEventLoader(activity, 6).load());
        }
    }

    public synchronized static void onPlayerWmgx(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.WMGX)) {
            loadHashMap.put(PlayerEventType.WMGX, false);
        }
        if (loadHashMap.get(PlayerEventType.WMGX) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.WMGX, new PlayerEventLoader(activity, 7).load());
        }
    }

    /**
     * Same pattern as the methods above, for YSXY with index 8.
     */
    public synchronized static void onPlayerYsxy(Activity activity) {
        if (!loadHashMap.containsKey(PlayerEventType.YSXY)) {
            loadHashMap.put(PlayerEventType.YSXY, false);
        }
        if (loadHashMap.get(PlayerEventType.YSXY) == Boolean.FALSE) {
            loadHashMap.put(PlayerEventType.YSXY, new PlayerEventLoader(activity, 8).load());
        }
    }
}
