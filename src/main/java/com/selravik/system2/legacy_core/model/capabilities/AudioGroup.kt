package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have an audio group.
 */
interface AudioGroup : Capability {
    /**
     * Never null; ModifiableAudioGroup returns an empty string when the device reports none.
     */
    val audioGroup: String
}
