package com.unity3d.mediation;

/** The lifecycle states of an AdUnit. */
public enum AdState {
    LOADING,
    SHOWING,
    LOADED,
    UNLOADED
}
