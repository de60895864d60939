// Stand-in for Play Core's failure when the Play Store is missing.
package com.google.android.play.core.assetpacks;

public class a extends Exception {
    public a() {
        super("Play Store app is either not installed or not the official version");
    }
}
