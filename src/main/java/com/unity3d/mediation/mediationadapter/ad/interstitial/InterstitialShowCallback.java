package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

/** a shown, b closed, e clicked, f impression. */
public interface InterstitialShowCallback extends AdShowCallback {
    void a();

    void b();

    void e();

    void f();

    void onShowFailed(ShowError showError, String message);
}
