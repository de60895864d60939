package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdapterConfig;
import com.unity3d.mediation.mediationadapter.errors.InitErrorType;

/** Receives a bidder token (a) or the reason there is none (b). */
public interface TokenCallback extends AdapterConfig {
    void a(String token);

    void b(InitErrorType errorType, String message);
}
