/*
 * Names an audio source by id, title and image; both shuffle flags default to false.
 */
package com.selravik.system2.legacy_app.screens.musicplayer.model

data class AudioSource(
    val id: String?,
    val title: String?,
    val imageUrl: String?,
    val canShuffle: Boolean = false,
    val sceneShuffled: Boolean = false,
)
