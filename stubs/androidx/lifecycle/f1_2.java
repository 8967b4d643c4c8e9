// Obfuscated name of androidx.lifecycle.ViewModelProvider.Factory; b(class, extras) is its create
// by class reference, handed on to create.
package androidx.lifecycle;

public interface f1_2 extends ViewModelProvider.Factory {
    default c1 b(kotlin.jvm.internal.f_2 modelClass, t1.c_2 extras) {
        return (c1) create(modelClass.a.asSubclass(ViewModel.class), extras.a);
    }
}
