// Plain stand-in for Fabric (not Fabric's code): builds the set of kits and registers it for the app.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    /**
     * This stub only logs each kit's class name, unlike Fabric, which keeps one shared instance
     * and starts every kit.
     */
    public static Fabric with(Fabric fabric) {
        for (Kit kit : fabric.kits)
            Log.i("Fabric", "kit registered: " + kit.getClass().getName());
        return fabric;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Fabric build() {
            Log.i("Fabric", "built for " + context.getPackageName() + " with " + Arrays.toString(kits));
            return new Fabric(kits);
        }
    }
}
