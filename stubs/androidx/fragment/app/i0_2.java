// Obfuscated name of androidx.fragment.app.Fragment.
package androidx.fragment.app;

public class i0_2 extends Fragment {
}
