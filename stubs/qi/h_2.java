// Obfuscated name of OkHttp's ExchangeFinder: j() finds a healthy connection for the call.
package qi;

import java.io.IOException;

public interface h_2 {
    RealConnection j() throws IOException;
}
