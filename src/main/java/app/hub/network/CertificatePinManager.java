/*
 * Builds OkHttp clients by handing itself and every argument to NetworkSetupKtKt.createHttpClient.
 * The cryptography, preferences and trust manager factory are kept in public fields on this
 * object, and that helper receives the object. The cache directory passed to the constructor is
 * not stored.
 */
package app.hub.network;

import com.selravik.system2.legacy_core.configuration.CorePreferences;
import com.selravik.system2.legacy_core.cryptography.Cryptography;

import java.io.File;

import javax.net.ssl.TrustManagerFactory;

import app.ui.compose5.NetworkSetupKtKt;
import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CertificatePinManager implements HttpClientFactory {

    public final Cryptography cryptography;
    public final CorePreferences preferences;
    public final TrustManagerFactory trustManagerFactory;

    public CertificatePinManager(File cacheDir, Cryptography cryptography, 
                                 CorePreferences preferences, TrustManagerFactory trustManagerFactory) {
        this.cryptography = cryptography;
        this.preferences = preferences;
        this.trustManagerFactory = trustManagerFactory;
    }

    /**
     * The client trusts the certificates of trustManagerFactory; with pinning on, the hub's
     * certificate must also match the fingerprint stored for the token.
     */
    @Override
    public OkHttpClient createHttpClient(Function0<String> tokenProvider, TokenRefreshAuthenticator authenticator,
                                         Interceptor[] customInterceptors, boolean useCertificatePinning,
                                         boolean concurrentLimit) {
        // The token provider, authenticator, extra interceptors and both flags are passed through
        // unchanged, so what they do depends on the helper.
        return NetworkSetupKtKt.createHttpClient(this, tokenProvider, authenticator, customInterceptors,
                useCertificatePinning, concurrentLimit);
    }
}
