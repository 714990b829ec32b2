package com.selravik.system2.legacy_app.screens.musicplayer

import app.musicplayer.PlaylistsUpdater
import app.musicplayer.SessionUpdater
import flows.collectLatestIn

/**
 * Starts the session screen's two updaters for as long as its view lives: each session snapshot
 * redraws the player ([SessionUpdater]); each list of audio sources refills the track list
 * ([PlaylistsUpdater]).
 */
internal fun SessionFragment.setupTrackList() {
    val sessionUpdater = SessionUpdater(this)
    val playlistsUpdater = PlaylistsUpdater(this)
    collectLatestIn(audioSessionViewModel.deviceFlow) { sessionUpdater.invoke(it) }
    collectLatestIn(eventViewModel.getStateFlow()) { playlistsUpdater.invoke(it) }
}
