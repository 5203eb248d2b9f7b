/*
 * Both methods return their argument unchanged.
 */
package com.unity3d.services.core.media.event;

public class StringUtil {
    public static String decrypt(String text) {
        return text;
    }
    public static String encrypt(String text) {
        return text;
    }
}
