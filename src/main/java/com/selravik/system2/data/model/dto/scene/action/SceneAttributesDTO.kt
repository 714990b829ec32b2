/*
 * Holds the target state that a scene action applies to its device or device set: power, light
 * level and colour, blinds level, motor state, fan mode, volume and playback settings.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO

import java.io.Serializable

/**
 * Every field defaults to null, and null fields are skipped on output, so the JSON lists only the
 * attributes that are set, for example {"isOn":true,"lightLevel":50}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SceneAttributesDTO(

    @JsonProperty("isOn") val isOn: Boolean? = null,
    @JsonProperty("lightLevel") val lightLevel: Int? = null,
    @JsonProperty("colorHue") val colorHue: Float? = null,
    @JsonProperty("colorSaturation") val colorSaturation: Float? = null,
    @JsonProperty("colorTemperature") val colorTemperature: Int? = null,
    @JsonProperty("blindsTargetLevel") val blindsTargetLevel: Int? = null,
    @JsonProperty("motorState") val motorState: Int? = null,
    @JsonProperty("fanMode") val fanMode: FanModeDTO? = null,
    @JsonProperty("volume") val volume: Int? = null,
    @JsonProperty("playback") val playback: PlaybackStateDTO? = null,
    @JsonProperty("playbackAudio") val playbackAudio: PlaybackAudioDTO? = null,
    @JsonProperty("playbackModes") val playbackModes: PlaybackModesDTO? = null

    ): Serializable
