package app.action

/**
 * The actions that link a remote, sensor or controller to its target devices (or a speaker to its
 * playlist button); ShortcutSceneManager.dispatchAction receives them.
 */
sealed class LinkingAction
