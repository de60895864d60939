package com.unity3d.mediation.mediationadapter;

/** What an adapter's initialize receives from the mediation core. */
public interface AdapterConfig {
}
