package com.unity3d.mediation.mediationadapter;

/** The networks this library has adapters for. */
public enum AdNetwork {
    FACEBOOK,
    IRONSOURCE
}
