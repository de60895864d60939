/*
 * Callback interface for a failed show, with an error value and text.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

public interface ShowListener {
    void onShowFailed(ShowError showError, String message);
}
