// Obfuscated name of OkHttp's ExchangeCodec, which HTTP/1 and HTTP/2 codecs implement: e() is its
// connection.
package ri;

public interface e_2 {
    /** The connection the codec carries its exchange on. */
    qi.RealConnection e();

    /** A builder for the response; these stand-in codecs read no status line, so it starts empty. */
    default mi.e0_2 readResponseHeaders(boolean expectContinue) throws java.io.IOException {
        return new mi.e0_2();
    }
}
