// Obfuscated name of Hilt's EntryPoints, without Hilt: g(holder, entryPoint) gives the component
// behind a fragment (its activity's) or behind the application (the app's own), which hand on to
// the app's view-model factory (di.ViewModelFactory).
package com.google.android.gms.internal.measurement

import android.app.Application
import androidx.fragment.app.Fragment
import di.ActivityComponentImpl
import di.SingletonComponentImpl

object m5_2 {
    @JvmStatic
    fun g(holder: Any, entryPoint: Class<*>): Any =
        if (holder is Fragment) ActivityComponentImpl(holder.requireActivity().application)
        else SingletonComponentImpl(holder as Application)
}
