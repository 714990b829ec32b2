/*
 * A scene choice whose status depends on userScene: the available string when it is present, the
 * set-up string when it is null.
 */
package app.scene.choice

import com.selravik.system2.R
import scene.UserScene

data class LongOption(
    override val userScene: UserScene?,
) : SceneOption(
    icon = R.drawable.ic_scene_long,
    title = R.string.scene_choice_title_long,
    status = if (userScene != null) R.string.status_scene_available else R.string.status_scene_set_up,
)
