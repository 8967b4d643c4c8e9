// Obfuscated name of OkHttp's CertificatePinner: b is its certificate chain cleaner, if any.
package mi;

public final class j {
    public final fj.b_2 b;

    public j(fj.b_2 cleaner) {
        this.b = cleaner;
    }
}
