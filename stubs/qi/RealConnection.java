// OkHttp's connection as the connect step reads it: its socket e, buffered streams h (source c,
// sink d) and, for HTTP/2, its HTTP/2 connection i.
package qi;

import java.net.Socket;

public final class RealConnection {
    public final Socket e;
    public final Streams h;
    public final Object i;

    public RealConnection(Socket socket, Object http2Connection) {
        this.e = socket;
        this.h = new Streams();
        this.i = http2Connection;
    }

    /** Set once no further exchanges may start on this connection. */
    public boolean noNewExchanges;
    public int failures;

    public Object getSource() {
        return h.c;
    }

    public Object getTrack() {
        return h.d;
    }

    public synchronized void f() {
        noNewExchanges = true;
    }

    /** Records a failed exchange of the call; after one no new exchanges start here. */
    public synchronized void a(http.connect.o_2 call, java.io.IOException e) {
        failures++;
        noNewExchanges = true;
    }

    public static final class Streams {
        public final Object c = new dj.b0_2();
        public final Object d = new dj.a0_2();
    }
}
