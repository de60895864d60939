/*
 * Volley error callback that drops each failure unread: nothing is logged, retried or shown.
 */
package com.lanvalin.alienpremiumskin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Ignores request errors.
public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
