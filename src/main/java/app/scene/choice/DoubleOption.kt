/*
 * A scene choice whose status shows the available string when userScene is present and the set-up
 * string when it is null.
 */
package app.scene.choice

import com.selravik.system2.R
import scene.UserScene

data class DoubleOption(
    override val userScene: UserScene?,
) : SceneOption(
    icon = R.drawable.ic_line_chart,
    title = R.string.scene_choice_title_double,
    status = if (userScene != null) R.string.status_scene_available else R.string.status_scene_set_up,
)
