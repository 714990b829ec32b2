/*
 * Holds one scene row's display text, icon, badge colors and underlying scene.
 */
package app.feedback

import com.selravik.system2.domain.model.units.RoomColor
import scene.UserScene

data class SceneItem(
    val title: String,
    val icon: String,
    val description: String?,
    val badgeColors: List<RoomColor>,
    val scene: UserScene,
)
