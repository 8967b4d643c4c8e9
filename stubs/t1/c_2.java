// Obfuscated name of androidx.lifecycle's CreationExtras as a factory receives them.
package t1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 {
    public final CreationExtras a;

    public c_2(CreationExtras extras) {
        this.a = extras;
    }
}
