/*
 * Wraps PrivateKeyParams as a java.security.PrivateKey for plain McEliece, carrying code length,
 * dimension, field, code, parity matrix and two permutations. equals and hashCode both draw on all
 * seven components. getEncoded copies them into a PrivateKeyAsn1, with the field polynomial as
 * four bytes and the others through their own encode(). It then wraps that structure in a PKCS#8
 * envelope under the mcEliece identifier.
 */
package app.crypto.mceliece;

import app.asn1.pkcs.PrivateKeyEnvelope;

import app.asn1.x509.AlgorithmId;

import app.pqc.asn1.PqcIdentifiers;
import app.pqc.asn1.PrivateKeyAsn1;

import app.pqc.math.CodeParams;
import app.pqc.math.FieldParams;
import app.pqc.math.ParityMatrix;
import app.pqc.math.Permutation;

import app.pqc.params.PrivateKeyParams;

import app.ui2.CompositeUtils;

import java.io.IOException;
import java.security.PrivateKey;

public final class McEliecePrivateKey implements PrivateKey {

    /**
     * Every method dereferences this without a null check, so it must be assigned before use.
     */
    public PrivateKeyParams keyParams;

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof and returns false, so no separate null check is needed.
        if (!(obj instanceof McEliecePrivateKey)) {
            return false;
        }
        McEliecePrivateKey mcEliecePrivateKey = (McEliecePrivateKey) obj;
        PrivateKeyParams params = this.keyParams;
        int i = params.codeLength;
        PrivateKeyParams otherParams = mcEliecePrivateKey.keyParams;
        // The permutations are compared position by position, so two keys whose first and second
        // permutations are swapped are unequal unless the two permutations match.
        return i == otherParams.codeLength && params.dimension == otherParams.dimension && params.fieldParams.equals(otherParams.fieldParams) && params.codeParams.equals(otherParams.codeParams) && params.parityMatrix.equals(otherParams.parityMatrix) && params.firstPermutation.equals(otherParams.firstPermutation) && params.secondPermutation.equals(otherParams.secondPermutation);
    }

    @Override
    public final String getAlgorithm() {
        return "McEliece";
    }

    @Override
    public final byte[] getEncoded() {
        PrivateKeyParams params = this.keyParams;
        int i = params.codeLength;
        int i2 = params.dimension;
        FieldParams fieldParams = params.fieldParams;
        CodeParams codeParams = params.codeParams;
        Permutation firstPermutation = params.firstPermutation;
        Permutation secondPermutation = params.secondPermutation;
        ParityMatrix parityMatrix = params.parityMatrix;
        // An empty PrivateKeyAsn1 is filled field by field below.
        PrivateKeyAsn1 keyStructure = new PrivateKeyAsn1();
        keyStructure.codeLength = i;
        keyStructure.dimension = i2;
        // Example: a polynomial of 0x11B yields the bytes 1B 01 00 00.
        int i3 = fieldParams.polynomial;
        // little-endian encoding of the field polynomial
        keyStructure.fieldEncoding = new byte[]{(byte) i3, (byte) (i3 >>> 8), (byte) (i3 >>> 16), (byte) (i3 >>> 24)};
        keyStructure.codeEncoding = codeParams.encode();
        keyStructure.matrixEncoding = parityMatrix.encode();
        keyStructure.firstPermutationEncoding = firstPermutation.encode();
        keyStructure.secondPermutationEncoding = secondPermutation.encode();
        try {
            // Only the envelope encoding sits inside the try; an IOException there makes the
            // method return null.
            return new PrivateKeyEnvelope(new AlgorithmId(PqcIdentifiers.mcEliece), keyStructure, null, null).getEncoded();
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
        PrivateKeyParams params = this.keyParams;
        // Folds with multiply-by-37 steps in this order: dimension, code length, field polynomial,
        // code hash, first permutation, second permutation, parity matrix. Because both
        // permutations enter at different depths, swapping them changes the hash. Int overflow
        // wraps.
        return params.parityMatrix.hashCode() + ((CompositeUtils.arrayHashCode(params.secondPermutation.values) + ((CompositeUtils.arrayHashCode(params.firstPermutation.values) + ((params.codeParams.hashCode() + (((((params.dimension * 37) + params.codeLength) * 37) + params.fieldParams.polynomial) * 37)) * 37)) * 37)) * 37);
    }
}
