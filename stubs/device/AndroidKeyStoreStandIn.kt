// A stand-in for the device's Android keystore, for tests (not app code): the JCA provider "AndroidKeyStore"
// that a phone has and Robolectric's JVM lacks. It keeps secret keys in memory: KeyGenerator "AES" makes a key
// under the alias of the KeyGenParameterSpec it is given, KeyStore "AndroidKeyStore" hands it back. This is what
// androidx.security's MasterKey and Tink's keystore AEAD (the app's encrypted preferences) use.
package stubs.device

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the device keystore") {

    private val secretKeys = ConcurrentHashMap<String, Key>()
    private val created = ConcurrentHashMap<String, Date>()

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** Registers the provider once for this JVM (the keystore is global on a device too). */
    fun install() {
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = created[alias]
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            secretKeys[alias] = key
            created[alias] = Date()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("the device keystore takes no encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("the stand-in keeps secret keys only")
        override fun engineDeleteEntry(alias: String) {
            secretKeys.remove(alias)
            created.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(secretKeys.keys.toList())
        override fun engineContainsAlias(alias: String) = secretKeys.containsKey(alias)
        override fun engineSize() = secretKeys.size
        override fun engineIsKeyEntry(alias: String) = secretKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit   // a device keystore is never exported
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit     // always open, as on a device
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        // The spec is android.security.keystore.KeyGenParameterSpec, read by name: it comes from Robolectric's sandbox.
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { bits = it }
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(bits / 8).also(random::nextBytes), "AES")
            alias?.let {
                secretKeys[it] = key
                created[it] = Date()
            }
            return key
        }
    }
}
