package app.scene.choice

import scene.UserScene

/**
 * One press type of a shortcut button (single, double or long press) as its row shows it: an icon,
 * a title and a status text that says whether a user scene is set for it.
 */
sealed class SceneOption(
    val icon: Int,
    val title: Int,
    val status: Int,
) {
    /** The scene this press starts, or null while none is set. */
    abstract val userScene: UserScene?
}
