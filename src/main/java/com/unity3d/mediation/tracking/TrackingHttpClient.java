package com.unity3d.mediation.tracking;

import okhttp3.Response;

public final class TrackingHttpClient {
    /** The outcome of one tracking request. */
    public interface TrackingCallback {
        void onFailure(Exception e);

        void onResponse(Response response);
    }
}
