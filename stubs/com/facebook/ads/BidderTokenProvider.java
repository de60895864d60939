// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

import android.content.Context;

import java.util.UUID;

/** A new opaque token per request; none without a context. */
public final class BidderTokenProvider {
    public static String getBidderToken(Context context) {
        return context == null ? null : UUID.randomUUID().toString();
    }
}
