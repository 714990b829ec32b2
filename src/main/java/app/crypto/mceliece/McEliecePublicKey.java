/*
 * Wraps PublicKeyParams as a java.security.PublicKey for McEliece, identified by code length,
 * error-correction capability and generator matrix. Those three values drive equals, hashCode and
 * toString. getEncoded packs them into a PublicKeyAsn1 inside a PublicKeyEnvelope under the
 * mcEliece identifier, and the format is reported as X.509.
 */
package app.crypto.mceliece;

import app.asn1.x509.AlgorithmId;
import app.asn1.x509.PublicKeyEnvelope;

import app.core.HashHelper;

import app.work.WorkUtils;

import app.pqc.asn1.PqcIdentifiers;
import app.pqc.asn1.PublicKeyAsn1;

import app.pqc.params.PublicKeyParams;

import java.io.IOException;
import java.security.PublicKey;

public final class McEliecePublicKey implements PublicKey {

    /**
     * Dereferenced by every method without a null check.
     */
    public PublicKeyParams keyParams;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Null and objects of other types skip this block, so z stays false.
        if (obj instanceof McEliecePublicKey) {
            McEliecePublicKey mcEliecePublicKey = (McEliecePublicKey) obj;
            PublicKeyParams params = this.keyParams;
            int i = params.codeLength;
            PublicKeyParams otherParams = mcEliecePublicKey.keyParams;
            if (i == otherParams.codeLength && params.errorCorrection == otherParams.errorCorrection && params.generatorMatrix.equals(otherParams.generatorMatrix)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final String getAlgorithm() {
        return "McEliece";
    }

    @Override
    public final byte[] getEncoded() {
        PublicKeyParams params = this.keyParams;
        PublicKeyAsn1 keyStructure = new PublicKeyAsn1(params.codeLength, params.errorCorrection, params.generatorMatrix);
        try {
            return new PublicKeyEnvelope(new AlgorithmId(PqcIdentifiers.mcEliece), keyStructure).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        PublicKeyParams params = this.keyParams;
        // Example: error correction 50 and code length 1024 give (50*37+1024)*37 = 106338 before
        // the matrix hash is added.
        return params.generatorMatrix.hashCode() + (((params.errorCorrection * 37) + params.codeLength) * 37);
    }

    @Override
    public final String toString() {
        // Produces labelled rows for code length, error correction capability and generator
        // matrix, in that order, with a newline after each number; the matrix appears through its
        // own toString.
        return WorkUtils.startBuilder(HashHelper.appendValue(WorkUtils.startBuilder(HashHelper.appendValue(new StringBuilder("McEliecePublicKey:\n length of the code         : "), this.keyParams.codeLength, "\n"), " error correction capability: "), this.keyParams.errorCorrection, "\n"), " generator matrix           : ").append(this.keyParams.generatorMatrix).toString();
    }
}
