package com.unity3d.mediation.mediationadapter.errors;

/** Why a network's initialisation failed. */
public enum InitializationError {
    ADAPTER_INITIALIZATION_FAILURE
}
