// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): no network.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "validated for " + activity.getClass().getName());
    }
}
