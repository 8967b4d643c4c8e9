// Obfuscated name of the window-insets controller implementation of androidx.core
// (WindowInsetsControllerCompat.Impl); hands on to WindowInsetsControllerCompat.
// J(light) sets light status bars, K() hides the navigation bars, w(behavior) sets the bars'
// behaviour. R8 merged OkHttp's certificate chain cleaner under the same name: b_2(trustManager)
// and m(chain, host), handed on to OkHttp's cleaner.
package fj;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class b_2 {
    private final WindowInsetsControllerCompat controller;
    private final javax.net.ssl.X509TrustManager trustManager;

    public b_2(Window window, View view) {
        controller = new WindowInsetsControllerCompat(window, view);
        trustManager = null;
    }

    public b_2(javax.net.ssl.X509TrustManager trustManager) {
        this.controller = null;
        this.trustManager = trustManager;
    }

    @SuppressWarnings("unchecked")
    public Object m(java.util.List<?> chain, String host) throws javax.net.ssl.SSLPeerUnverifiedException {
        return okhttp3.internal.tls.CertificateChainCleaner.Companion.get(trustManager)
                .clean((java.util.List<java.security.cert.Certificate>) chain, host);
    }

    public void J(boolean light) { controller.setAppearanceLightStatusBars(light); }

    public void K() { controller.hide(WindowInsetsCompat.Type.navigationBars()); }

    public void w(int behavior) { controller.setSystemBarsBehavior(behavior); }
}
