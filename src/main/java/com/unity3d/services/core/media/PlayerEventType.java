package com.unity3d.services.core.media;

/**
 * The event types that Events records a load result for.
 */
public enum PlayerEventType {
    /**
     * Declaration order matches the tested loader indexes: ADMOD loads 0, YSXY 8.
     */
    ADMOD, FLOAT, GNGX, GNSM, LMGX, LOGIN, SJXZ, WMGX, YSXY
}
