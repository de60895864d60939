/*
 * Callback interface for the result of a load: success, or failure with error and text.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

public interface LoadListener {
    void onLoadFailed(LoadError loadError, String message);

    void onLoaded();
}
