package com.unity3d.mediation.mediationadapter.errors;

/** Why an adapter's show failed. */
public enum ShowError {
    AD_NOT_LOADED,
    AD_NETWORK_ERROR
}
