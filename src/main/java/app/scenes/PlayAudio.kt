/*
 * Device status that carries only a title, compared by value.
 */
package app.scenes

data class PlayAudio(
    val title: String
) : DeviceStatus
