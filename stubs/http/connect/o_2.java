// Obfuscated name of OkHttp's RealCall as the connect step reads it: the client a, the exchange
// finder g, the exchanges j and q, and the state flags (o open; k, l, m, n exchange started; p
// canceled).
package http.connect;

public final class o_2 {
    public final mi.z_2 a;
    public qi.h_2 g;
    public Object j;
    public Object q;
    public boolean o = true;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean p;

    public o_2(mi.z_2 client) {
        this.a = client;
    }

    /** Set once the call's timeout has been ended early (d.i()), as an upgrade does. */
    public boolean i;
    public final Timeout d = new Timeout();

    public static final class Timeout {
        public boolean exited;

        public void i() {
            exited = true;
        }
    }

    /**
     * Marks the flagged parts of the exchange done (k, m, n, l in argument order); once none is
     * left the call no longer holds the exchange. Returns e for the caller to throw.
     */
    public java.io.IOException e(Object exchange, boolean a, boolean b, boolean c, boolean d, java.io.IOException e) {
        if (exchange != q) return e;
        synchronized (this) {
            if (a) k = false;
            if (b) m = false;
            if (c) n = false;
            if (d) l = false;
            if (!k && !l && !m && !n) q = null;
        }
        return e;
    }
}
