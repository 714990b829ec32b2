package app.ui.components

import app.musicplayer.PlayerViewModel
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/** The selected source's shuffle switch: the player is told (its listener pair: source id, shuffle on) to flip the source's shuffle. */
fun PlayerViewModel.toggleShuffle(source: AudioSource) = setListener(Pair(source.id.orEmpty(), !source.sceneShuffled))
