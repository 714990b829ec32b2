/*
 * Unchecked wrapper carrying a lower-level cryptography failure as its cause.
 */
package com.selravik.system2.legacy_core.cryptography

class CryptographyException(cause: Throwable) : RuntimeException(cause)
