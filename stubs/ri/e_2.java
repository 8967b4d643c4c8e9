// Obfuscated name of OkHttp's ExchangeCodec, which HTTP/1 and HTTP/2 codecs implement.
package ri;

public interface e_2 {
}
