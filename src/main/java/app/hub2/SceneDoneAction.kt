package app.hub2

/** Ends the scene naming flow as done. */
data object SceneDoneAction : SceneEvent2
