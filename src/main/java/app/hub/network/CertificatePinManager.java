package app.hub.network;

import com.selravik.system2.legacy_core.configuration.CorePreferences;
import com.selravik.system2.legacy_core.cryptography.Cryptography;

import java.io.File;

import javax.net.ssl.TrustManagerFactory;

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

}
