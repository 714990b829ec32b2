/*
 * Holds one immutable snapshot of a playback session: the speakers it covers, what is playing, its
 * play state, volume, position and which controls are enabled.
 */
package com.selravik.system2.legacy_app.screens.musicplayer.model

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO

/**
 * The playback position comes with its own timestamp, and repeat state is nested as RepeatOptions.
 */
data class AudioSession(
    val id: String?,
    val speakerIds: Set<String>,
    val speakerNames: String?,
    val canBeResumed: Boolean,
    val playState: PlaybackStateDTO,
    val isRadio: Boolean,
    val musicId: String?,
    val musicTitle: String?,
    val musicSubtitle: String?,
    val musicAlbumArt: String?,
    val musicVolumeLevel: Int,
    val musicDurationMillis: Long,
    val musicPositionMillis: Long,
    val musicPositionTimestamp: Long,
    val canPressNext: Boolean,
    val canPressPrev: Boolean,
    val shuffle: Boolean,
    val canShuffle: Boolean,
    val repeatMode: RepeatOptions
)
