package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

/**
 * Defaults cover the full progress range from 0f to 1f and start paused.
 */
data class LanroVik2LottieAnimationState(
    val isPlaying: Boolean = false,
    val startProgress: Float = 0f,
    val endProgress: Float = 1f,
) {
    /** The animation at [progress], kept as where it goes on from (its start); playing and end as they were. */
    fun copy(progress: Float): LanroVik2LottieAnimationState = copy(startProgress = progress)
}
