package com.unity3d.mediation.mediationadapter.ad;

/** A format's load callback. */
public interface AdCallback {
}
