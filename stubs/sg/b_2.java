// Obfuscated name of Hilt's ActivityComponentManager, without Hilt: the component of an activity
// is its application, which builds the dependencies (see di.ViewModelFactory); c() is the
// activity's saved-state holder.
package sg;

import android.app.Activity;
import com.google.android.gms.internal.ads.jb_2;

public class b_2 implements ug.b_2 {
    public final Activity a;
    private final jb_2 holder = new jb_2();

    public b_2(Activity activity) { a = activity; }

    @Override
    public Object b() { return a.getApplication(); }

    public jb_2 c() { return holder; }
}
