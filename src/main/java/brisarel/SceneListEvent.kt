package brisarel

/**
 * One-off events of the advice details screen: close it (the host activity finishes), or nothing to do.
 */
sealed interface SceneListEvent

data object SceneListClose : SceneListEvent

data object SceneListNone : SceneListEvent
