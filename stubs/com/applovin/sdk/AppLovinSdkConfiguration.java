// Stand-in for the AppLovin SDK configuration handed to init listeners (nothing is read from it).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
