// Plain stand-in for Crashlytics (not Fabric's code): nothing is sent; logs and keys go to Android's log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public void log(String message) {
        Log.i("Crashlytics", message);
    }

    public void setString(String key, String value) {
        Log.i("Crashlytics", "key " + key + " = " + value);
    }
}
