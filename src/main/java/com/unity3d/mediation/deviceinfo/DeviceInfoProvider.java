/*
 * Groups the device queries: two info snapshots of differing detail, screen density, size in dp
 * and orientation, a cleartext-traffic flag, whether the Unity player is present, and the app and
 * SDK version strings.
 */
package com.unity3d.mediation.deviceinfo;

/** Device and app facts the mediation requests carry. */
public interface DeviceInfoProvider {
    DeviceInfo getBasicDeviceInfo();

    DetailedDeviceInfo getDeviceInfo();

    float getDensity();

    int getHeightDp();

    int getWidthDp();

    int getOrientation();

    boolean isCleartextTrafficAllowed();

    boolean isUnityPlayerAvailable();

    String getAppVersion();

    String getSdkVersion();
}
