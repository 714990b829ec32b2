package app.hub2

/** Leaves the scene naming flow by going back. */
data object SceneBackAction : SceneEvent2
