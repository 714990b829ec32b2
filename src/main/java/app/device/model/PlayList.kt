/*
 * Describes a playlist by id, title and image, each of which may be null.
 */
package app.device.model

data class PlayList(
    val id: String?,
    val title: String?,
    val imageUrl: String?
)
