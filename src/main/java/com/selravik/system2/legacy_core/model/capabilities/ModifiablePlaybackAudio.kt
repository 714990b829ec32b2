/*
 * Exposes a device's current audio and playback modes as a modifiable capability, read live from
 * the owner's attributes.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO
import com.selravik.system2.legacy_core.model.Device

class ModifiablePlaybackAudio(private val owner: Device) : PlaybackAudio, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * No default is applied; both properties return null when the attribute is absent.
     */
    override val playbackAudio: PlaybackAudioDTO?
        get() = owner.device.attributes.playbackAudio

    override val playbackModes: PlaybackModesDTO?
        get() = owner.device.attributes.playbackModes
}
