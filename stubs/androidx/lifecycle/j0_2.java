// Obfuscated name of androidx.lifecycle.MutableLiveData: k(value) sets the value (posts it to the
// main thread when called from another, as the view models' IO coroutines do), e(owner, observer)
// observes, d() reads the value.
package androidx.lifecycle;

public class j0_2<T> extends MutableLiveData<T> {
    public j0_2() {}

    public j0_2(T value) { super(value); }

    public void k(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value); else postValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    public T d() { return getValue(); }
}
