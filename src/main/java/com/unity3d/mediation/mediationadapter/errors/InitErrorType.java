package com.unity3d.mediation.mediationadapter.errors;

/** Why a token adapter has no token. */
public enum InitErrorType {
    NO_TOKEN
}
