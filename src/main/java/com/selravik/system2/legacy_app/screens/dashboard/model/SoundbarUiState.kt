/*
 * Immutable soundbar UI state whose defaults mean no sessions, no art or text, no active session
 * ids and idle playback.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO

data class SoundbarUiState(
    val hasSessions: Boolean = false,
    val sessionsArtUrl: String? = null,
    val sessionsTitle: String? = null,
    val sessionsSubtitle: String? = null,
    val activeSessionIds: Set<String> = emptySet(),
    val playbackState: PlaybackStateDTO = PlaybackStateDTO.IDLE,
)
