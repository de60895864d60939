package com.unity3d.mediation.errors;

/** Why an ad unit failed to load. */
public enum LoadError {
    INITIALIZATION_ERROR,
    NO_FILL,
    AD_NETWORK_ERROR
}
