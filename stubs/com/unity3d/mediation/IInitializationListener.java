// Stand-in for the Unity Mediation SDK init listener.
package com.unity3d.mediation;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(String message);
}
