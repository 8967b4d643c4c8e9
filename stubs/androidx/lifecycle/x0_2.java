// Obfuscated name of androidx.lifecycle's SavedStateHandlesVM, the view model holding the handles.
package androidx.lifecycle;

public final class x0_2 extends c1 {
}
