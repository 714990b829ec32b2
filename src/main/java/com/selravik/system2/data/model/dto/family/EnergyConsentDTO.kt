/*
 * Holds one party's UID together with a consent flag that may be null.
 */
package com.selravik.system2.data.model.dto.family

data class EnergyConsentDTO(
    val partyUid: String,
    val consent: Boolean?
)
