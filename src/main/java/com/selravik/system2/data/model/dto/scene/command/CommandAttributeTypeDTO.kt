/*
 * Lists the command kinds, each paired with the string held in value.
 */
package com.selravik.system2.data.model.dto.scene.command

enum class CommandAttributeTypeDTO(val value: String) {
    PLAY_ITEM("playPlayItem"),
    PLAY_AUDIO_CLIP_BY_NAME("playAudioClipByName"),
    TRANSITION_LIGHT("transitionLight")
}
