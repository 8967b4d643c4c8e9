// Obfuscated name of OkHttp's Interceptor: a(chain) answers a request, usually through the chain.
package mi;

import java.io.IOException;

public interface u_2 {
    f0_2 a(ri.g_2 chain) throws IOException;
}
