// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

public interface Ad {
}
