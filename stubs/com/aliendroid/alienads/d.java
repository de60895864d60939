// Stand-in for the ad helper library (com.aliendroid.alienads): holder of the consent state.
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class d {
    public static ConsentInformation a;
    public static ConsentRequestParameters b;
}
