package crypto.holder

import okhttp3.CertificatePinner

/**
 * Wraps one CertificatePinner; the holder adds no behaviour of its own.
 */
class CryptographyHolder(val cryptography: CertificatePinner)
