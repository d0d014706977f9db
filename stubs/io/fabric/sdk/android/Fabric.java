// Stand-in for Fabric, the crash reporting host: no service runs here. It records the kits it is
// started with.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static Fabric with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "with " + kit.getClass().getSimpleName());
        }
        // Returns a new instance on every call; Fabric keeps one shared instance.
        return new Fabric();
    }
}
