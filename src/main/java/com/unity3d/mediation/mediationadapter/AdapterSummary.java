/*
 * Immutable value holding an ad network and two version strings. Construction rejects nulls, and
 * equals, hashCode and toString all cover the three fields, so two summaries are equal exactly
 * when the network and both versions match.
 */
package com.unity3d.mediation.mediationadapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter summary containing basic adapter metadata.
 */
public final class AdapterSummary {

    /**
     * Ad network
     */
    public final AdNetwork adNetwork;
    /**
     * Adapter SDK version number
     */
    public final String adapterSdkVersion;

    /**
     * Ad network SDK version number
     */
    public final String adNetworkSdkVersion;

    public AdapterSummary(AdNetwork adNetwork, String adapterSDKVersion, String adNetworkSDKVersion) {
        // checkNotNullParameter throws on null, which lets hashCode call hashCode on each field
        // without null checks.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adapterSDKVersion, "adapterSDKVersion");
        Intrinsics.checkNotNullParameter(adNetworkSDKVersion, "adNetworkSDKVersion");
        this.adNetwork = adNetwork;
        this.adapterSdkVersion = adapterSDKVersion;
        this.adNetworkSdkVersion = adNetworkSDKVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdapterSummary)) return false;
        final AdapterSummary other = (AdapterSummary)o;
        // Networks are compared by identity, not with equals().
        if (this.adNetwork != other.adNetwork) return false;
        if (!Intrinsics.areEqual(this.adapterSdkVersion, other.adapterSdkVersion)) return false;
        if (!Intrinsics.areEqual(this.adNetworkSdkVersion, other.adNetworkSdkVersion)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.adNetwork.hashCode();
        // Uses the usual 31-multiplier combination: with field hashes a, b and c the result is
        // (31*a + b)*31 + c, and int overflow simply wraps.
        result = 31 * result + this.adapterSdkVersion.hashCode();
        result = 31 * result + this.adNetworkSdkVersion.hashCode();
        return result;
    }

    public String toString()  {
        // Labels use the constructor's SDK spelling, not the field names.
        return "AdapterSummary(adNetwork=" + this.adNetwork + ", adapterSDKVersion=" + this.adapterSdkVersion + ", adNetworkSDKVersion=" + this.adNetworkSdkVersion + ')';
    }


}
