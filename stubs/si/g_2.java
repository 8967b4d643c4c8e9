// Obfuscated name of OkHttp's HTTP/1 codec, made on a connection's streams.
package si;

public final class g_2 implements ri.e_2 {
    public final mi.z_2 client;
    public final qi.RealConnection connection;
    public final qi.RealConnection.Streams streams;

    public g_2(mi.z_2 client, qi.RealConnection connection, qi.RealConnection.Streams streams) {
        this.client = client;
        this.connection = connection;
        this.streams = streams;
    }

    @Override
    public qi.RealConnection e() {
        return connection;
    }
}
