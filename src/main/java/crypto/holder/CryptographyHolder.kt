package crypto.holder

import cryptography.CertificatePinner

/**
 * Wraps one CertificatePinner; the holder adds no behaviour of its own.
 */
class CryptographyHolder(val cryptography: CertificatePinner)
