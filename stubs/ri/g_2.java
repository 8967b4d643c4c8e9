// Obfuscated name of OkHttp's RealInterceptorChain: the call a, the request e, the read and write
// timeouts g and h, and the interceptors from index on. a(...) copies it with an exchange, b(request)
// hands the request to the next interceptor.
package ri;

import java.io.IOException;
import java.util.List;

public final class g_2 {
    public final http.connect.o_2 a;
    public final Object e;
    public final int g;
    public final int h;
    public final c4.c_2 exchange;
    private final List<mi.u_2> interceptors;
    private final int index;

    public g_2(http.connect.o_2 call, List<mi.u_2> interceptors, int index, c4.c_2 exchange, Object request,
            int readTimeout, int writeTimeout) {
        this.a = call;
        this.interceptors = interceptors;
        this.index = index;
        this.exchange = exchange;
        this.e = request;
        this.g = readTimeout;
        this.h = writeTimeout;
    }

    public static g_2 a(g_2 chain, int index, c4.c_2 exchange, Object request, int mask) {
        return new g_2(chain.a, chain.interceptors, chain.index + index, exchange,
                request == null ? chain.e : request, chain.g, chain.h);
    }

    public mi.f0_2 b(Object request) throws IOException {
        g_2 next = new g_2(a, interceptors, index + 1, exchange, request, g, h);
        return interceptors.get(index + 1).a(next);
    }
}
