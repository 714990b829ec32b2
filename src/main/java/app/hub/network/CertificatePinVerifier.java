/*
 * Verifies TLS hosts. When hostProvider gives a host that has a stored fingerprint, the peer's
 * first certificate is checked against that fingerprint. In every other case it falls back to
 * OkHttp's standard hostname check. A null session is rejected whenever a host is given. With
 * pinning, the result depends only on whether Cryptography.assertCertificateIdentity throws.
 */
package app.hub.network;

import com.selravik.system2.legacy_core.configuration.CorePreferences;
import com.selravik.system2.legacy_core.cryptography.Cryptography;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.Certificate;
import javax.security.cert.CertificateEncodingException;
import javax.security.cert.X509Certificate;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * A [HostnameVerifier] that pins the certificate of the host.
 */
public final class CertificatePinVerifier implements HostnameVerifier {

    /**
     * Called on every verification. A null result switches pinning off, and a non-null value is
     * the key used to look up the expected fingerprint in preferences.
     */
    public final Function0 hostProvider;

    public final CorePreferences preferences;

    public final Cryptography cryptography;

    public CertificatePinVerifier(Function0 hostProvider, CorePreferences preferences, Cryptography cryptography) {
        this.hostProvider = hostProvider;
        this.preferences = preferences;
        this.cryptography = cryptography;
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        // Wherever no pin is compared, the certificate must name the host (OkHttp's usual check).
        String host = (String) hostProvider.invoke();
        if (host == null) {
            return sslSession != null && OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
        }

        if (sslSession == null) {
            return false;
        }

        try {
            // This throws SSLPeerUnverifiedException when the peer was not verified; the catch
            // below handles it.
            X509Certificate[] certChain = sslSession.getPeerCertificateChain();
            if (certChain == null || certChain.length == 0) {
                return OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
            }

            // The first entry of a peer chain is the peer's own certificate, so intermediate and
            // root certificates are never compared.
            Certificate serverCert = (X509Certificate) kotlin.collections.ArraysKt.firstOrNull(certChain);
            if (serverCert == null) {
                return OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
            }

            byte[] encodedCert = serverCert.getEncoded();
            if (encodedCert == null) {
                return OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
            }
            
            // The lookup uses the host from hostProvider, not the hostname argument the connection
            // passed in.
            byte[] expectedFingerprint = preferences.getCertificateFingerprint(host);
            if (expectedFingerprint == null) {
                return OkHostnameVerifier.INSTANCE.verify(hostname, sslSession);
            }
            
            // Any Throwable from the assertion, errors included, becomes a failure value, so a
            // mismatch returns false instead of throwing.
            Object assertResult;
            try {
                cryptography.assertCertificateIdentity(encodedCert, expectedFingerprint);
                assertResult = Unit.INSTANCE;
            } catch (Throwable t) {
                assertResult = ResultKt.createFailure(t);
            }
            
            return !(assertResult instanceof Result.Failure);
        } catch (SSLPeerUnverifiedException | CertificateEncodingException | com.fasterxml.jackson.core.JsonProcessingException e) {
            // Checked exceptions propagate to the caller unchanged
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked exception leave without a throws
     * clause. The return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
