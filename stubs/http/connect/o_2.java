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
}
