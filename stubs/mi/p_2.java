// Obfuscated name of OkHttp's Handshake: a() is the peer's certificate chain.
package mi;

import java.security.cert.Certificate;
import java.util.List;

public final class p_2 {
    private final List<Certificate> peerCertificates;

    public p_2(List<Certificate> peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> a() {
        return peerCertificates;
    }
}
