// Stand-in for the Facebook Audience Network SDK's AdInternalSettings.
package com.facebook.ads.internal.settings;

/**
 * Test-device registration; the stand-in serves no ads, so it keeps nothing.
 */
public class AdInternalSettings {
    public static void addTestDevice(String deviceId) {
    }
}
