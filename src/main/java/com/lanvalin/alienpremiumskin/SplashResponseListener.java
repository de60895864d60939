/*
 * Copies the settings reply into h's static fields, one JSON key per field, so every later read of
 * h sees the server's values. A key that is absent leaves the field as it was, because each call
 * passes the current value as its fallback. The listener only writes and never clears, so a reply
 * carrying only some keys updates only those fields.
 */
package com.lanvalin.alienpremiumskin;

import androidx.constraintlayout.widget.h;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Writes the values of the settings request into h. A missing key keeps the current value.
 */
public final class SplashResponseListener implements Response.Listener<JSONObject> {
    @Override
    public final void onResponse(JSONObject response) {
        h.primaryNetwork = response.optString("primary_ad", h.primaryNetwork);
        h.secondaryNetwork = response.optString("secondary_ad", h.secondaryNetwork);
        h.interstitialId = response.optString("interstitial", h.interstitialId);
        h.secondaryInterstitialId = response.optString("interstitial_2", h.secondaryInterstitialId);
        h.bannerId = response.optString("banner", h.bannerId);
        h.secondaryBannerId = response.optString("banner_2", h.secondaryBannerId);
        // optString turns a non-string value into its text, so a numeric "sdk_id" of 12345 is
        // stored as "12345".
        h.sdkId = response.optString("sdk_id", h.sdkId);
        h.secondarySdkId = response.optString("sdk_id_2", h.secondarySdkId);
        h.x = response.optString("admob_x", h.x);
        h.y = response.optString("admob_y", h.y);
        h.z = response.optString("admob_z", h.z);
        h.A = response.optString("admob_a", h.A);
        h.B = response.optString("admob_b", h.B);
        h.appStatus = response.optString("status", h.appStatus);
        h.redirectUrl = response.optString("link", h.redirectUrl);
        // optInt also accepts numeric strings and truncates decimals, so "3" gives 3 and 2.9 gives
        // 2. A non-numeric value keeps the old interval.
        h.interstitialInterval = response.optInt("interval", h.interstitialInterval);
    }
}
