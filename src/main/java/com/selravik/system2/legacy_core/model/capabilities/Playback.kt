package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO

/**
 * Capability for devices that have playback states.
 */
interface Playback : Capability {
    /**
     * Never null; ModifiablePlayback falls back to IDLE when nothing is reported.
     */
    val playbackState: PlaybackStateDTO
}
