package app.lights.menu

import scene.DataState
import scene.UserScene

/**
 * The edited-scene stream (EditScenesFlowProvider.observeScenes) read as the scenes the end trigger
 * screen looks at: the first, and only, one is the edited scene when it is a user scene (only a
 * user scene has an end trigger).
 */
internal fun DataState.firstOrNull(): UserScene? = this as? UserScene
