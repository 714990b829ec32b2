package app.scene.edit

/**
 * One-off events of the edit scene screen: open the name-and-icon screen, go back (also after the
 * scene was deleted), or report that deleting failed.
 */
sealed interface SceneEditEvent

/** Opens the screen that edits the scene's name and icon. */
object NavigateEditEvent : SceneEditEvent

/** Leaves the edit scene screen. */
object NavigateBackEvent : SceneEditEvent

/** Deleting the scene failed. */
object ShowDeleteErrorEvent : SceneEditEvent
