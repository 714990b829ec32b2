/*
 * Pairs each command kind with its fixed camel-case string value.
 */
package com.selravik.system2.legacy_core.model

enum class CommandAttributeType(val value: String) {
    PLAY_ITEM("playPlayItem"),
    PLAY_AUDIO_CLIP_BY_NAME("playAudioClipByName"),
    TRANSITION_LIGHT("transitionLight")
}
