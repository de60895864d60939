package com.unity3d.mediation.mediationadapter.ad.rewarded;

import androidx.constraintlayout.widget.h;

import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

/** a shown, b closed, c rewarded, e clicked, f impression. */
public interface RewardedShowCallback extends AdShowCallback {
    void a();

    void b();

    void c(h reward);

    void e();

    void f();

    void onShowFailed(ShowError showError, String message);
}
