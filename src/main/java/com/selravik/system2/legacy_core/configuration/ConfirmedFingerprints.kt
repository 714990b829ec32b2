/*
 * Pairs a token with a certificate fingerprint held as a String.
 */
package com.selravik.system2.legacy_core.configuration

data class ConfirmedFingerprints(
    val token: String,
    val fingerprint: String
)
