// Obfuscated static helpers (R8 merged unrelated ones under this name). t(activity, factory) is
// Hilt's activity view-model factory: here the app's own factory, which builds each screen's view
// model with its dependencies and hands the rest to the default factory. I(window, fits) is
// WindowCompat.setDecorFitsSystemWindows.
package com.google.android.gms.internal.measurement

import android.view.Window
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f1_2
import di.ViewModelFactory

object r4_2 {
    @JvmStatic
    fun t(activity: ComponentActivity, delegate: ViewModelProvider.Factory): f1_2 =
        ViewModelFactory(activity.application, delegate)

    @JvmStatic
    fun I(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
