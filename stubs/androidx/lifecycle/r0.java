// Obfuscated name of androidx.lifecycle.SavedStateHandle as its controller reads it: a.e is the
// handle's saved-state provider.
package androidx.lifecycle;

public final class r0 {
    public final Provider a;

    public r0(SavedStateHandle handle) {
        this.a = new Provider(handle.savedStateProvider()::saveState);
    }

    public static final class Provider {
        public final e.g_2 e;

        Provider(e.g_2 provider) {
            this.e = provider;
        }
    }
}
