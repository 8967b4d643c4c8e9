// Obfuscated name of OkHttp's Exchange: one request and response on the call's connection.
package c4;

public final class c_2 {
    public final http.connect.o_2 call;
    public final qi.h_2 finder;
    public final ri.e_2 codec;

    public c_2(http.connect.o_2 call, qi.h_2 finder, ri.e_2 codec) {
        this.call = call;
        this.finder = finder;
        this.codec = codec;
    }
}
