/*
 * Wraps CcaPrivateKeyParams as a java.security.PrivateKey for the McEliece-CCA2 algorithm. equals
 * and hashCode both derive from fields of those params. getEncoded serializes a subset of them,
 * plus a digest identifier, into a PKCS#8 envelope tagged with the mcElieceCca2 identifier.
 */
package app.crypto.mceliece;

import app.asn1.pkcs.PrivateKeyEnvelope;

import app.asn1.x509.AlgorithmId;

import app.pqc.asn1.CcaPrivateKeyAsn1;
import app.pqc.asn1.PqcIdentifiers;

import app.pqc.params.CcaPrivateKeyParams;

import app.ui2.CompositeUtils;

import app.ui.compose5.FormUtilsKt;

import java.io.IOException;
import java.security.PrivateKey;

public final class McElieceCcaPrivateKey implements PrivateKey {

    /**
     * Every method dereferences this without a null check, so it must be assigned before any of
     * them runs.
     */
    public CcaPrivateKeyParams keyParams;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // A null argument already fails instanceof, so the separate null test only exits earlier.
        if (obj == null || !(obj instanceof McElieceCcaPrivateKey)) {
            return false;
        }
        McElieceCcaPrivateKey mcElieceCcaPrivateKey = (McElieceCcaPrivateKey) obj;
        CcaPrivateKeyParams params = this.keyParams;
        int i = params.codeLength;
        CcaPrivateKeyParams otherParams = mcElieceCcaPrivateKey.keyParams;
        // Compares code length and dimension as ints first, then the field, code, permutation and
        // matrix objects through their own equals.
        if (i == otherParams.codeLength && params.dimension == otherParams.dimension && params.fieldParams.equals(otherParams.fieldParams) && params.codeParams.equals(otherParams.codeParams) && params.permutation.equals(otherParams.permutation) && params.matrix.equals(otherParams.matrix)) {
            z = true;
        }
        return z;
    }

    @Override
    public final String getAlgorithm() {
        return "McEliece-CCA2";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            CcaPrivateKeyParams params = this.keyParams;
            // FormUtilsKt.digestAlgorithmId turns the digest name into an algorithm identifier,
            // which is stored next to the code parameters.
            CcaPrivateKeyAsn1 keyStructure = new CcaPrivateKeyAsn1(params.codeLength, params.dimension, params.fieldParams, params.codeParams, params.permutation, FormUtilsKt.digestAlgorithmId(params.digestName));
            return new PrivateKeyEnvelope(new AlgorithmId(PqcIdentifiers.mcElieceCca2), keyStructure, null, null).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        CcaPrivateKeyParams params = this.keyParams;
        // Folds fields with multiply-by-37 steps in this order: dimension, code length, field
        // polynomial, code hash, permutation array hash, matrix hash. For example, dimension 2 and
        // code length 3 give 2*37+3 = 77, then 77*37 plus the polynomial. Int overflow wraps
        // silently.
        return params.matrix.hashCode() + ((CompositeUtils.arrayHashCode(params.permutation.values) + ((params.codeParams.hashCode() + (((((params.dimension * 37) + params.codeLength) * 37) + params.fieldParams.polynomial) * 37)) * 37)) * 37);
    }
}
