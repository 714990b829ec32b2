package crypto.holder

import security.HubCryptography

/**
 * Wraps the local hub's certificate check (HubCryptography); the holder adds no behaviour of its own.
 */
class CryptographyHolder(val cryptography: HubCryptography)
