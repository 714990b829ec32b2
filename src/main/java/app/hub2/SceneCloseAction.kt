package app.hub2

/** Closes the scene naming flow. */
data object SceneCloseAction : SceneEvent2
