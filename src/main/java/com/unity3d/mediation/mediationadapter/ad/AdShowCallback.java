package com.unity3d.mediation.mediationadapter.ad;

/** A format's show callback. */
public interface AdShowCallback {
}
