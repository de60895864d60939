// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

public final class AdSettings {
    static String[] dataProcessingOptions = {};

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
