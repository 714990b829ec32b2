package app.hub2

/**
 * What the scene naming screen asks its host activity to do: close, go back, finish as done, or
 * nothing.
 */
sealed interface SceneEvent2
