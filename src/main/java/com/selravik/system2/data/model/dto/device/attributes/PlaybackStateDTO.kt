package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The wire values are the camelCase names below, not the constant names.
 */
enum class PlaybackStateDTO {
    @JsonProperty("playbackIdle")
    IDLE,
    @JsonProperty("playbackPlaying")
    PLAYING,
    @JsonProperty("playbackPaused")
    PAUSED,
    @JsonProperty("playbackStopped")
    STOPPED,
    @JsonProperty("playbackBuffering")
    BUFFERING,
    @JsonProperty("playbackNext")
    NEXT,
    @JsonProperty("playbackPrevious")
    PREVIOUS
}
