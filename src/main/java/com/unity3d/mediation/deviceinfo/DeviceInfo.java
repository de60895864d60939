/*
 * Immutable record of the device maker, model, API level, OS version and a connectivity code. The
 * three strings are checked for null at construction, so a missing value fails early rather than
 * when the record is used.
 */
package com.unity3d.mediation.deviceinfo;

import kotlin.jvm.internal.Intrinsics;

public class DeviceInfo {
    public final int connectivityType;
    public final String make;
    public final String model;
    public final int sdkVersion;
    public final String osVersion;

    public DeviceInfo(String make, String model, int sdkVersion, String osVersion, int connectivityType) {
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        androidx.activity.result.d.l(connectivityType, "deviceConnectivityType");
        this.make = make;
        this.model = model;
        // AndroidDeviceInfo passes the platform API level here, not an SDK product version.
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        this.connectivityType = connectivityType;
    }
}
