package com.selravik.system2.legacy_app.screens.musicplayer

import app.musicplayer.MusicPlayerViewModel
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The session screen's names (SessionFragment) for what the session and the player view model hold.

/** A track of the session's list that a tap plays: the list's audio sources (PlaylistsUpdater fills it with them). */
typealias Song = AudioSource

/** A station of the session's list that a tap plays (the sources in the device model's form, as the list shows them). */
typealias Station = app.device.model.AudioSource2

/** The value the session's bar shows: the session's volume (as SessionUpdater sets the bar). */
internal val AudioSession.progress: Int get() = musicVolumeLevel

/**
 * What the player's audio sources offer: stations (sources that can't be shuffled: radio), songs (playlists,
 * which can) and whether there are any sources at all (as the other visibility checks read the list).
 */
class SessionSources(val hasRadio: Boolean, val hasSongs: Boolean, val hasDevices: Boolean)

/** The player's audio sources as what they offer, again on each change. */
internal val MusicPlayerViewModel.sourcesState: Flow<SessionSources?>
    get() = getStateFlow().map { sources ->
        SessionSources(
            hasRadio = sources.any { !it.canShuffle },
            hasSongs = sources.any { it.canShuffle },
            hasDevices = sources.isNotEmpty(),
        )
    }

/** Whether the session plays a radio station (the session's isRadio, in the call form the screen reads it by). */
internal fun AudioSession.isRadio(): Boolean = isRadio
