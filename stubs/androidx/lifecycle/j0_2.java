// Obfuscated name of androidx.lifecycle.MutableLiveData: k(value) sets the value, e(owner,
// observer) observes.
package androidx.lifecycle;

public class j0_2<T> extends MutableLiveData<T> {
    public j0_2() {}

    public j0_2(T value) { super(value); }

    public void k(T value) { setValue(value); }

    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
