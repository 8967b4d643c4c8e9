// Obfuscated name of androidx.savedstate's SavedStateProvider.
package e;

import androidx.savedstate.SavedStateRegistry;

public interface g_2 extends SavedStateRegistry.SavedStateProvider {
}
