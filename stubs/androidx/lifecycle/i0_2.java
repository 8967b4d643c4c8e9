// Obfuscated name of androidx.lifecycle.MutableLiveData as the distinct-value forwarder uses it:
// d() reads the value, j(value) sets it.
package androidx.lifecycle;

public class i0_2 extends MutableLiveData<Object> {
    public Object d() { return getValue(); }

    public void j(Object value) { setValue(value); }
}
