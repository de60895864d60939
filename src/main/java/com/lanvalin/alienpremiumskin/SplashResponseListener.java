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
        h.p = response.optString("primary_ad", h.p);
        h.q = response.optString("secondary_ad", h.q);
        h.r = response.optString("interstitial", h.r);
        h.t = response.optString("interstitial_2", h.t);
        h.s = response.optString("banner", h.s);
        h.u = response.optString("banner_2", h.u);
        h.v = response.optString("sdk_id", h.v);
        h.w_2 = response.optString("sdk_id_2", h.w_2);
        h.x = response.optString("admob_x", h.x);
        h.y = response.optString("admob_y", h.y);
        h.z = response.optString("admob_z", h.z);
        h.A = response.optString("admob_a", h.A);
        h.B = response.optString("admob_b", h.B);
        h.C = response.optString("status", h.C);
        h.D = response.optString("link", h.D);
        h.E = response.optInt("interval", h.E);
    }
}
