/*
 * Holds icon, title and action resource ids plus an optional scene name and id.
 */
package pressType

data class PressType(
    val iconRes: Int,
    val titleRes: Int,
    val actionRes: Int,
    val sceneName: String?,
    val sceneId: String?
)
