// Stand-in for Google Mobile Ads' settings manager, obfuscated name (see MobileAdsSettings.kt):
// d() is the manager; start-up (c()) marks the SDK ready at once, as the stand-in has no settings
// service, and tells the queued listeners.
package b9;

import android.content.Context;
import com.google.android.gms.internal.ads.rq;
import java.util.ArrayList;
import java.util.List;

public class i2_2 {
    /** The remote settings service: takes the start-up listener and the request configuration. */
    public interface Service {
        void X0(h2_2 listener);
        void x3(rq configuration);
    }

    private static final i2_2 INSTANCE = new i2_2();

    public final Object d = new Object();
    public final Object h = new Object();
    public boolean f;
    public boolean g;
    public final List<hd.a_2> e = new ArrayList<>();
    public Service i;
    public f2_2 a;
    public f2_2 b;
    public f2_2 c;

    public static i2_2 d() { return INSTANCE; }

    /** Connects to the settings service; the stand-in has none, so i stays null. */
    public void b(Context context) {}

    /** Starts the SDK: it is ready at once, and every queued listener is told. */
    public void c() {
        List<hd.a_2> listeners;
        synchronized (d) {
            f = false;
            g = true;
            listeners = new ArrayList<>(e);
            e.clear();
        }
        for (hd.a_2 listener : listeners) listener.a(e());
    }

    /** The start-up status: whether the SDK is ready. */
    public boolean e() { return g; }
}
