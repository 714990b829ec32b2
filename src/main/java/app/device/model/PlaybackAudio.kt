/*
 * Groups an audio session's source, current playlist and track, and play modes, all nullable.
 */
package app.device.model

data class PlaybackAudio(
    val serviceType: String?,
    val providerType: String?,
    val playList: PlayList?,
    val playItem: PlayItem?,
    val crossfade: Boolean?,
    val repeat: String?,
    val shuffle: Boolean?
)
