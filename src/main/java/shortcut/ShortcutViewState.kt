package shortcut

import com.selravik.system2.legacy_app.screens.dashboard.model.Container

/**
 * The shortcut button widget's set-up screen as it draws (ShortcutButtonWidgetFragment.render): the scene cards to
 * choose from (as the card list's rows), why they could not be loaded ([error], null while fine), whether a hub is
 * set up to run them, and the scene chosen so far.
 */
data class ShortcutViewState(
    val sceneList: ArrayList<Container> = ArrayList(),
    val error: Throwable? = null,
    val hubConnected: Boolean = false,
    val sceneId: String? = null,
    val sceneTitle: String? = null,
)
