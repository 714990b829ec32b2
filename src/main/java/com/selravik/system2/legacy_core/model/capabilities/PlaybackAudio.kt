package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO

/**
 * Capability for devices that can play audio.
 */
interface PlaybackAudio : Capability {
    /**
     * An object containing an information of the current sound being played on the device.
     */
    val playbackAudio: PlaybackAudioDTO?
    val playbackModes: PlaybackModesDTO?
}
