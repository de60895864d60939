/*
 * Adds the screen size in pixels, user agent, language tag, device type code and orientation code
 * to the basic device record. AndroidDeviceInfo.getDeviceInfo builds it, passing an empty string
 * rather than null when no language tag is found and filling the user agent from its cache.
 */
package com.unity3d.mediation.deviceinfo;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedDeviceInfo extends DeviceInfo {
    public final String language;
    public final int screenOrientation;
    public final int screenWidth;
    public final String userAgent;
    public final int screenHeight;
    public final int deviceType;

    public DetailedDeviceInfo(String make, String model, int sdkVersion, String osVersion, int connectivityType, int screenHeight, int screenWidth, String userAgent, String language, int deviceType, int screenOrientation) {
        super(make, model, sdkVersion, osVersion, connectivityType);
        // Only the user agent string gets a non-null check here; language is stored as passed.
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        androidx.activity.result.d.l(deviceType, "deviceType");
        androidx.activity.result.d.l(screenOrientation, "deviceScreenOrientation");
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.userAgent = userAgent;
        this.language = language;
        this.deviceType = deviceType;
        this.screenOrientation = screenOrientation;
    }
}
