// Library-copy members of ScreenComposables2 (ScreenComposables2.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.ui2

import annotations.AnnotationSet
import app.compose.lambdas.ComposeLambda
import arrays.UShortArrayValue
import asn1.Asn1Sequence
import asn1.OctetString
import categorykeys.CategorizedPrivateKey
import containers.LambdaContainer
import fieldkeys.FieldPrivateKey
import fieldmath.BinaryField
import fieldmath.FieldPolynomial
import fieldmath.Permutation
import hashkeys.HashSignaturePrivateKey
import keyinfo.HashTreeIds
import keyinfo.KeyInfo
import keystructs.FieldKeyStructure
import keystructs.HashSignatureKeyParams
import keystructs.KeyTypeIds
import keystructs.MultiTreeKeyParams
import keystructs.MultiTreePrivateKeyStructure
import keystructs.TreeKeyParams
import keystructs.TreePrivateKeyStructure
import keyutil.KeyUtils
import nodes.ScopedLambdaNode
import pqids.AlgorithmIds
import treekeys.MultiLevelPrivateKey
import treekeys.MultiLevelPublicKey
import treekeys.SingleLevelPrivateKey
import treekeys.SingleLevelPublicKey
import treestate.MultiTreeParameters
import treestate.MultiTreePrivateKey
import treestate.MultiTreePrivateKeyBuilder
import treestate.MultiTreeState
import treestate.TreeParameters
import treestate.TreePrivateKey
import treestate.TreePrivateKeyBuilder
import treestate.TreeState
import typeparams.TypeParameterSource
import java.io.IOException

private class ScreenComposables2LibraryCopies {

/**
 * Returns a copy bound to [container] with lazily resolved annotations.
 * When [parameterSource] is given, the copy gets a node scoped to it.
 */
fun ComposeLambda.withAnnotations(
    container: LambdaContainer,
    parameterSource: TypeParameterSource? = null,
): ComposeLambda {
    // NONE mode has no locking, so the annotations must not be read for the first time from
    // several threads at once.
    val annotations = lazy(LazyThreadSafetyMode.NONE) { resolveAnnotations(container) }
    // Without a parameter source the copy shares this lambda's existing node.
    val newNode = if (parameterSource != null) ScopedLambdaNode(this, container, parameterSource, 0) else node
    return ComposeLambda(signature, newNode, annotations)
}

/**
 * Returns a copy whose annotations also contain [additionalAnnotations],
 * or this lambda itself when there is nothing to add.
 */
fun ComposeLambda.addAnnotations(additionalAnnotations: AnnotationSet): ComposeLambda =
    if (additionalAnnotations.isEmpty()) this
    else ComposeLambda(
        signature,
        node,
        lazy(LazyThreadSafetyMode.NONE) { mergeAnnotations(additionalAnnotations) }
    )

/**
 * Picks a decoder by the key's algorithm identifier; branches are tested in order and the first
 * match returns. An unrecognised identifier ends in RuntimeException, not IOException.
 */
@Throws(IOException::class)
fun parsePrivateKey(keyInfo: KeyInfo): KeyParameters {
    val algOID = keyInfo.algorithmId.algorithm
    val qtesla = AlgorithmIds.qTesla
    val prefix = qtesla.id
    // The character after the prefix must be a dot, so an identifier that only shares leading
    // digits with the arc is rejected; the length test keeps that index in range.
    val id = algOID.id
    // Any identifier below the qTESLA arc carries a security category.
    if (id.length > prefix.length && id[prefix.length] == '.' && id.startsWith(prefix)) {
        val priv = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        // An identifier missing from the category map makes this cast throw before the category
        // checks run.
        val category = KeyUtils.securityCategories[keyInfo.algorithmId.algorithm] as Int
        val sk = CategorizedPrivateKey()
        // Only categories 5 and 6 are accepted, and each demands an exact key length.
        if (category == 5) {
            if (priv.size != 5224) {
                throw IllegalArgumentException("invalid key size for security category")
            }
        } else if (category == 6) {
            if (priv.size != 12392) {
                throw IllegalArgumentException("invalid key size for security category")
            }
        } else {
            throw IllegalArgumentException("unknown security category: " + category)
        }
        sk.securityCategory = category
        sk.secret = CompositeUtils.cloneBytes(priv)
        return sk
    } else if (algOID.matches(AlgorithmIds.hashSignatureKey)) {
        val priv = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        return HashSignaturePrivateKey(
            priv,
            KeyUtils.digestName(HashSignatureKeyParams.getInstance(keyInfo.algorithmId.parameters))
        )
    } else if (algOID.matches(AlgorithmIds.shortArrayKey)) {
        val priv = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        // An odd trailing byte is dropped, so seven bytes yield three values.
        val rv = ShortArray(priv.size / 2)
        var i = 0
        // Each value is stored as two bytes, low byte first.
        while (i < rv.size) {
            // Masking with 0xff stops a negative byte from sign-extending into the high half;
            // bytes 0x34, 0x12 give 0x1234, and values above 0x7FFF are stored as negative shorts.
            rv[i] = ((priv[2 * i].toInt() and 0xff) or ((priv[2 * i + 1].toInt() and 0xff) shl 8)).toShort()
            i++
        }
        return UShortArrayValue(rv)
    } else if (algOID.matches(HashTreeIds.hashTreeKey)) {
        val priv = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        val publicKeyBits = keyInfo.publicKeyBits
        // A leading value of 1 selects the multi-level encoding.
        if (ActionFunctionAdapter.readInt(0, priv) == 1) {
            if (publicKeyBits != null) {
                val encPub: ByteArray = publicKeyBits.octets()
                val x = CompositeUtils.copyBytes(priv.size, priv)
                val y = CompositeUtils.copyBytes(encPub.size, encPub)
                val k = MultiLevelPrivateKey.fromBytes(x)
                k.publicKey = MultiLevelPublicKey.fromBytes(y)
                return k
            }
            return MultiLevelPrivateKey.fromBytes(CompositeUtils.copyBytes(priv.size, priv))
        }
        if (publicKeyBits != null) {
            val encPub: ByteArray = publicKeyBits.octets()
            val k = SingleLevelPrivateKey.fromBytes(CompositeUtils.copyBytes(priv.size, priv))
            k.publicKey = SingleLevelPublicKey.fromBytes(encPub)
            return k
        }
        return SingleLevelPrivateKey.fromBytes(CompositeUtils.copyBytes(priv.size, priv))
    } else {
        if (algOID.matches(AlgorithmIds.treeKey)) {
            val keyEnc = TreeKeyParams.getInstance(keyInfo.algorithmId.parameters)
            val oid = keyEnc.treeDigest.algorithm

            val publicKey = keyInfo.parsePrivateKey()?.let { TreePrivateKeyStructure(Asn1Sequence.getInstance(it)) }
            try {
                return TreePrivateKey(
                    TreePrivateKeyBuilder(TreeParameters(keyEnc.height, KeyUtils.digestFor(oid))).apply {
                        // An absent private key body throws a NullPointerException here, which the
                        // catch below does not convert to IOException.
                        index = publicKey!!.index
                        secretKeySeed = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.secretKeySeed))
                        secretKeyPrf = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.secretKeyPrf))
                        publicSeed = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.publicSeed))
                        root = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.root))
                        // Version 0 encodings carry no maximum index, so the builder keeps its own
                        // default.
                        if (publicKey.version != 0) {
                            maxIndex = publicKey.maxIndex
                        }
                        // The serialized tree state is optional; without it the builder's default
                        // state is used.
                        if (CompositeUtils.cloneBytes(publicKey.bdsState) != null) {
                            bdsState = TreeState(
                                StateSerialization.deserialize(
                                    CompositeUtils.cloneBytes(publicKey.bdsState),
                                    TreeState::class.java
                                ) as TreeState,
                                oid
                            )
                        }
                    }
                )
            } catch (e: ClassNotFoundException) {
                // Deserialization failures are rethrown as the declared IOException; only the
                // message is carried over, not the original exception.
                throw IOException("ClassNotFoundException processing BDS state: " + e.message)
            }
        }
        if (algOID.matches(KeyTypeIds.multiTreeKey)) {
            val keyEnc = MultiTreeKeyParams.getInstance(keyInfo.algorithmId.parameters)
            val oid = keyEnc.treeDigest.algorithm

            try {
                // Unlike the single-tree branch, parsing happens inside the try, though a null
                // body still fails at the non-null assertion below.
                val publicKey = keyInfo.parsePrivateKey()?.let { MultiTreePrivateKeyStructure(Asn1Sequence.getInstance(it)) }
                return MultiTreePrivateKey(
                    MultiTreePrivateKeyBuilder(
                        MultiTreeParameters(
                            keyEnc.height,
                            keyEnc.layers,
                            KeyUtils.digestFor(oid)
                        )
                    ).apply {
                        index = publicKey!!.index
                        secretKeySeed = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.secretKeySeed))
                        secretKeyPrf = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.secretKeyPrf))
                        publicSeed = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.publicSeed))
                        root = StateSerialization.cloneArray(CompositeUtils.cloneBytes(publicKey.root))
                        if (publicKey.version != 0) {
                            maxIndex = publicKey.maxIndex
                        }
                        if (CompositeUtils.cloneBytes(publicKey.bdsState) != null) {
                            val builder = (StateSerialization.deserialize(
                                CompositeUtils.cloneBytes(publicKey.bdsState),
                                MultiTreeState::class.java
                            ) as MultiTreeState).withDigest(oid)
                            // A stored maximum index of 0 is replaced by the last leaf index of a
                            // tree of this height, 2^height - 1; a height of 10 gives 1023.
                            if (builder.maxIndex == 0L) {
                                bdsState = MultiTreeState(builder, (1L shl keyEnc.height).minus(1))
                            } else {
                                bdsState = builder
                            }
                        }
                    }
                )
            } catch (e: ClassNotFoundException) {
                throw IOException("ClassNotFoundException processing BDS state: " + e.message)
            }
        }
        if (algOID.matches(KeyTypeIds.fieldKey)) {
            val key = FieldKeyStructure.getInstance(keyInfo.parsePrivateKey())
            return FieldPrivateKey(
                key.length,
                key.dimension,
                BinaryField(key.fieldEncoding),
                BinaryField(key.fieldEncoding).let { FieldPolynomial(it, key.polynomialEncoding) },
                Permutation(key.permutationEncoding),
                KeyUtils.digestNameFor(key.digest.algorithm)
            )
        }
        // Reached only when no branch above matched, since every matched branch returns or throws.
        throw RuntimeException("algorithm identifier in private key not recognised")
    }
}
}
