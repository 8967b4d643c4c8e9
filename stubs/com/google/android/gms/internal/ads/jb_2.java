// Obfuscated name of Hilt's SavedStateHandleHolder: b holds the creation extras, d() tells that
// none are held yet, i(extras) stores them. R8 merged the JSON codec's composer under the same
// name: jb_2(writer) writes through that writer.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class jb_2 {
    public CreationExtras b;
    public final app.listeners.CharBufferWriter writer;

    public jb_2() { this.writer = null; }

    public jb_2(app.listeners.CharBufferWriter writer) { this.writer = writer; }

    public boolean d() { return b == null; }

    public void i(CreationExtras extras) { b = extras; }
}
