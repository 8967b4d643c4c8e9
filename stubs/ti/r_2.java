// Obfuscated name of OkHttp's HTTP/2 codec, made on a connection's HTTP/2 connection.
package ti;

public final class r_2 implements ri.e_2 {
    public final mi.z_2 client;
    public final qi.RealConnection connection;
    public final ri.g_2 chain;
    public final Object http2Connection;

    public r_2(mi.z_2 client, qi.RealConnection connection, ri.g_2 chain, Object http2Connection) {
        this.client = client;
        this.connection = connection;
        this.chain = chain;
        this.http2Connection = http2Connection;
    }

    @Override
    public qi.RealConnection e() {
        return connection;
    }
}
