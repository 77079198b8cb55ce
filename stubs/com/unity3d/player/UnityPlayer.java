/*
 * Logs messages under tag UnityPlayer instead of calling Unity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * A plain stand-in for Unity's player class, which no registry serves: it holds only what the
 * plug-ins use. In place of Unity's delivery to a game object, a message is logged on one line.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + " " + methodName + " " + message);
    }
}
