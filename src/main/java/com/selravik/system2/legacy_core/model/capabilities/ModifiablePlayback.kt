/*
 * Exposes a device's playback state as a modifiable capability, read from the owner's attributes
 * on each access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.Device

class ModifiablePlayback(private val owner: Device) : Playback, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * A missing state reads as IDLE.
     */
    override val playbackState: PlaybackStateDTO
        get() = owner.device.attributes.playbackState ?: PlaybackStateDTO.IDLE
}
