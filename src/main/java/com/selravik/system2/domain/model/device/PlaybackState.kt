/*
 * Player states: Idle, Playing and Paused, plus the transient Next, Previous and Buffering.
 */
package com.selravik.system2.domain.model.device

enum class PlaybackState {
    Idle,
    Playing,
    Paused,
    Next,
    Previous,
    Buffering
}
