// Plain stand-in for Firebase Analytics (not Google's code): events go to Android's log, and Google
// Play Services counts as available when the package com.google.android.gms is installed.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
        Log.i("FirebaseAnalytics", "initialized for " + BA.packageName);
    }

    public void SendEvent(String event, Map parameters) {
        Log.i("FirebaseAnalytics", "event " + event + " " + (parameters.IsInitialized() ? parameters.getObject() : "{}"));
    }

    public boolean getIsGooglePlayServicesAvailable() {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
