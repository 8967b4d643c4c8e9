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

    public static final class Streams {
        public final Object c = new dj.b0_2();
        public final Object d = new dj.a0_2();
    }
}
