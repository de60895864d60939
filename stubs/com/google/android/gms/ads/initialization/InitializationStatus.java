// Stand-in for the Google Mobile Ads SDK init status (nothing is read from it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
