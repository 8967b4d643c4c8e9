// Obfuscated name of androidx.savedstate's SavedStateRegistry: c(key, provider) registers the
// provider, handed on to the registry.
package j2;

import androidx.savedstate.SavedStateRegistry;

public final class d_2 {
    private final SavedStateRegistry registry;

    public d_2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void c(String key, e.g_2 provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
