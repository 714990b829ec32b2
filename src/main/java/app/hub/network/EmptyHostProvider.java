package app.hub.network;

import kotlin.jvm.functions.Function0;

/**
 * Always returns null, so a CertificatePinVerifier given it never pins and only runs the standard
 * hostname check.
 */
public final class EmptyHostProvider implements Function0 {
    public static final EmptyHostProvider INSTANCE = new EmptyHostProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
