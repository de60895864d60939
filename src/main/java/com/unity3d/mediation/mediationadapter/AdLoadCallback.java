package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.InitializationError;

/** Result of an adapter's network initialisation. */
public interface AdLoadCallback {
    void onLoadSuccess();

    void onLoadError(InitializationError error, String message);
}
