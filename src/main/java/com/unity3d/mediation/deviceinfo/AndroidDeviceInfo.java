/*
 * Gathers Android device facts for ad requests and packs them into DeviceInfo or
 * DetailedDeviceInfo. The constructor reads the facts that do not change: build strings, display
 * metrics, a device type code, whether the Unity player class is present, and the app version
 * name. Connectivity, orientation and locale are read again on each call. The user agent is
 * fetched on the first getDeviceInfo call and cached in the one non-final field.
 */
package com.unity3d.mediation.deviceinfo;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.appcompat.app.q;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AndroidDeviceInfo implements DeviceInfoProvider {
    public final String appVersion;
    public final Context context;
    public final int screenWidth;
    public String userAgent;
    public final float density;
    public final String mediationSdkVersion;
    public final String manufacturer;
    public final String model;
    public final int apiLevel;
    public final String osVersion;
    public final int deviceType;
    public final boolean isUnityPlayerAvailable;
    public final int screenHeight;

    public AndroidDeviceInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String empty = "";
        this.context = context;
        String buildModel = Build.MODEL;
        // Null build strings become empty, so the non-null checks in DeviceInfo cannot fail on
        // them.
        String modelName = buildModel == null ? empty : buildModel;
        this.model = modelName;
        String buildManufacturer = Build.MANUFACTURER;
        String manufacturerName = buildManufacturer == null ? empty : buildManufacturer;
        this.manufacturer = manufacturerName;
        this.apiLevel = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        String releaseName = release == null ? empty : release;
        this.osVersion = releaseName;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Falls back to 1.0 when there are no metrics, so dp sizes then equal pixel sizes.
        this.density = displayMetrics == null ? 1.0f : displayMetrics.density;
        // Height and width fall back to 1 pixel when the system resources or metrics are missing.
        this.screenHeight = Resources.getSystem() != null && Resources.getSystem().getDisplayMetrics() != null ? Resources.getSystem().getDisplayMetrics().heightPixels : 1;
        this.screenWidth = Resources.getSystem() != null && Resources.getSystem().getDisplayMetrics() != null ? Resources.getSystem().getDisplayMetrics().widthPixels : 1;
        // Empty means not fetched yet; getDeviceInfo fills it in on demand.
        this.userAgent = empty;
        Object uiModeService = context.getSystemService(Context.UI_MODE_SERVICE);
        UiModeManager uiModeManager = uiModeService instanceof UiModeManager ? (UiModeManager) uiModeService : null;
        Integer modeType = uiModeManager == null ? null : Integer.valueOf(uiModeManager.getCurrentModeType());
        boolean isTelevision = modeType != null && modeType.intValue() == Configuration.UI_MODE_TYPE_TELEVISION;
        // 3 for a television UI mode, 2 for large screens, 4 without a phone radio, 1 otherwise
        int type = 3;
        if (!isTelevision) {
            // Masking with 15 keeps the screen size bits; large (3) and extra large (4) give type
            // 2, and missing resources give -1, which goes on to the telephony check.
            int screenSize = context.getResources() == null ? -1 : context.getResources().getConfiguration() == null ? -1 : context.getResources().getConfiguration().screenLayout & 15;
            if (screenSize >= 3) {
                type = 2;
            } else {
                Object phoneService = context.getSystemService(Context.TELEPHONY_SERVICE);
                TelephonyManager telephonyManager = phoneService instanceof TelephonyManager ? (TelephonyManager) phoneService : null;
                Integer phoneType = telephonyManager == null ? null : Integer.valueOf(telephonyManager.getPhoneType());
                // A null manager is treated as having a radio and yields 1.
                if (phoneType != null && phoneType.intValue() == TelephonyManager.PHONE_TYPE_NONE) {
                    type = 4;
                } else {
                    type = 1;
                }
            }
        }
        this.deviceType = type;
        boolean unityPlayerFound = false;
        try {
            // Succeeds only when that class can be found by the app's class loader; the class is
            // not used further.
            Class.forName("com.unity3d.player.UnityPlayer");
            unityPlayerFound = true;
        } catch (ClassNotFoundException e) {
            // Unity player is not part of this application
        }
        this.isUnityPlayerAvailable = unityPlayerFound;
        q.i(Intrinsics.stringPlus("Mediation SDK version: ", "0.5.0"));
        String sdkVersionName = "0.5.0";
        this.mediationSdkVersion = sdkVersionName;
        // Stays null if there is no package manager, no package info, or the lookup throws, and
        // then the app version is the empty string.
        String versionName = null;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(this.context.getPackageName(), 0) : null;
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            q.e(Intrinsics.stringPlus("Failed to find package name for current application: ", e));
        }
        if (versionName != null) {
            // The empty string holder is reused as the result, so appVersion is never null.
            empty = versionName;
        }
        this.appVersion = empty;
    }

    @Override
    public final DeviceInfo getBasicDeviceInfo() {
        // Connectivity is looked up again on every call, unlike the fields cached by the
        // constructor.
        return new DeviceInfo(this.manufacturer, this.model, this.apiLevel, this.osVersion, getConnectivityType());
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int getHeightDp() {
        // Converts pixels to dp, for example 1920 px at density 3.0 gives 640; a zero density
        // returns raw pixels rather than dividing by zero.
        return this.density == 0.0f ? this.screenHeight : (int) (this.screenHeight / this.density);
    }

    @Override
    public final DetailedDeviceInfo getDeviceInfo() {
        int connectivityType = getConnectivityType();
        // Fetched only while the cache is empty; if both sources give an empty string, the lookup
        // runs again on the next call.
        if (this.userAgent.length() == 0) {
            String defaultUserAgent;
            try {
                defaultUserAgent = WebSettings.getDefaultUserAgent(this.context);
                if (defaultUserAgent == null) {
                    defaultUserAgent = "";
                }
            } catch (RuntimeException e) {
                // When the WebView user agent lookup throws a RuntimeException, the http.agent
                // system property is used instead.
                defaultUserAgent = System.getProperty("http.agent");
                if (defaultUserAgent == null) {
                    defaultUserAgent = "";
                }
            }
            this.userAgent = defaultUserAgent;
        }
        String language = null;
        // ULocale requires API 24; on older devices, or when it gives no tag, the java.util.Locale
        // default is used.
        if (Build.VERSION.SDK_INT >= 24) {
            ULocale locale = ULocale.getDefault();
            if (locale != null) {
                language = locale.toLanguageTag();
            }
        }
        if (language == null || language.length() == 0) {
            language = Locale.getDefault().toLanguageTag();
        }
        return new DetailedDeviceInfo(this.manufacturer, this.model, this.apiLevel, this.osVersion, connectivityType, this.screenHeight, this.screenWidth, this.userAgent, language == null ? "" : language, this.deviceType, getOrientation());
    }

    @Override
    public final int getOrientation() {
        // Portrait (1) maps to 2, landscape (2) maps to 1, and any other value maps to 3, so these
        // codes are not Android's own constants.
        int i = this.context.getResources().getConfiguration().orientation;
        if (i != 1) {
            return i != 2 ? 3 : 1;
        }
        return 2;
    }

    @Override
    public final int getWidthDp() {
        return this.density == 0.0f ? this.screenWidth : (int) (this.screenWidth / this.density);
    }

    @Override
    public final boolean isCleartextTrafficAllowed() {
        // Below API 23 cleartext is reported as allowed; from 23 on, only when a policy exists and
        // permits it.
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
            z = false;
            if (instance != null && instance.isCleartextTrafficPermitted()) {
                z = true;
            }
        }
        return z;
    }

    // 2 when connected over Wi-Fi, 1 when connected otherwise, 3 when not connected
    public final int getConnectivityType() {
        int connectionType;
        Object connectivityService = this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager2 = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
        NetworkInfo activeNetworkInfo;
        // For example, a connected mobile network fails the Wi-Fi type test and falls to the
        // general check below, giving 1.
        boolean isWifiConnected = connectivityManager2 != null && (activeNetworkInfo = connectivityManager2.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected();
        if (isWifiConnected) {
            connectionType = 2;
        } else {
            Object connectivityService2 = this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager3 = connectivityService2 instanceof ConnectivityManager ? (ConnectivityManager) connectivityService2 : null;
            boolean isConnected = false;
            if (connectivityManager3 != null) {
                // Any active network that reports connected counts, whatever its type.
                NetworkInfo networkInfo = connectivityManager3.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            }
            if (isConnected) {
                connectionType = 1;
            } else {
                connectionType = 3;
            }
        }
        return connectionType;
    }

    @Override
    public final boolean isUnityPlayerAvailable() {
        return this.isUnityPlayerAvailable;
    }

    @Override
    public final String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public final String getSdkVersion() {
        return this.mediationSdkVersion;
    }
}
