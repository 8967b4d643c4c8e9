// Obfuscated name of androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class c1 extends ViewModel {
}
