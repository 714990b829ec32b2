package app.hub2

/** Asks for no navigation at all. */
data object SceneNoneAction : SceneEvent2
