// Obfuscated name of Hilt's SavedStateHandleHolder: b holds the creation extras, d() tells that
// none are held yet, i(extras) stores them.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class jb_2 {
    public CreationExtras b;

    public boolean d() { return b == null; }

    public void i(CreationExtras extras) { b = extras; }
}
