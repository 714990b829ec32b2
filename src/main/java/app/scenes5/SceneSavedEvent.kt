package app.scenes5

/**
 * Sent by SaveSceneCoroutine once the sensor's scene has been saved; the screen then leaves.
 */
data object SceneSavedEvent : ScenesGroupsAction
