// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): no network.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(IronSourceError error);
}
