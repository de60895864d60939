package com.unity3d.mediation.mediationadapter;

/** Holds the mediation SDK version the adapters report to their networks. */
public final class MediationAdaptersManager {
    public static String mediationSdkVersion = "0.5.0";
}
