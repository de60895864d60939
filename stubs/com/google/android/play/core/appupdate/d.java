// Stand-in for Play Core's in-app update: holder of the shared update component.
package com.google.android.play.core.appupdate;

public final class d {
    public static e a_5;
}
