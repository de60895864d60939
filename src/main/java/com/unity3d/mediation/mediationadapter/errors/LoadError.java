package com.unity3d.mediation.mediationadapter.errors;

/** Why an adapter's load failed. */
public enum LoadError {
    ADAPTER_PARAM_FAILURE,
    INITIALIZATION_ERROR,
    NO_FILL,
    AD_NETWORK_ERROR
}
