package app.ui.compose

import scene.UserScene

/**
 * StateReducer kind 17 (app.hub.ui.CollectSceneCoroutine, the end-trigger screen's "no end trigger"): the user
 * scene with its end trigger cleared. helpInfoState is the scene's end trigger, the one part of the
 * scene that screen edits.
 */
internal fun UserScene.copy(helpInfoState: Nothing?): UserScene = copy(endTrigger = helpInfoState)
