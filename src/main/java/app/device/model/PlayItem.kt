/*
 * Holds one playable track, with every field nullable to allow partial data.
 */
package app.device.model

data class PlayItem(
    val id: String?,
    val title: String?,
    val artist: String?,
    val album: String?,
    val imageUrl: String?,
    val duration: Long?
)
