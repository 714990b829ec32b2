/*
 * Keeps a challenge string and a verifier string together as one value.
 */
package com.selravik.system2.data.model.dto.family

data class IkeaFamilySignInData(
    val challenge: String,
    val verifier: String
)
