// App helpers housed under an obfuscated Google name (context and activity state, the network
// flag, colour parsing), as the ad managers call them.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

public final class g4_2 {
    /** Whether the device is online; the app starts online. */
    public static volatile boolean g = true;

    private g4_2() {}

    /** True when the context is an activity that is finishing or destroyed. */
    public static boolean G(Context context) {
        return context instanceof Activity && o((Activity) context);
    }

    /** True when the activity can no longer be used. */
    public static boolean o(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** A colour string such as "#FF0000" as a colour int, or null when it is not one. */
    public static Number F(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
