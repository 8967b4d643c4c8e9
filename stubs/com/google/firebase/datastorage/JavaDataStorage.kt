// Firebase's on-device data storage stand-in: its store is the app's shared preferences file of
// that name; nothing leaves the machine.
package com.google.firebase.datastorage

import android.content.Context
import android.content.SharedPreferences

class JavaDataStorage(val name: String) {
    companion object {
        @JvmStatic
        fun a(storage: JavaDataStorage, context: Context): SharedPreferences =
            context.getSharedPreferences(storage.name, Context.MODE_PRIVATE)
    }
}
