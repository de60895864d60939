// Stand-in for the ad helper library (com.aliendroid.alienads): a Unity Mediation init listener.
package com.aliendroid.alienads;

public class p extends AdLog.UnityInit {
}
