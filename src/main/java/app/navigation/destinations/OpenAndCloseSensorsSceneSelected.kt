package app.navigation.destinations

/**
 * The scene trigger screen's event when the scene details come without a scene (ActionCollector
 * kind 4: the edited scene is gone, e.g. removed on the hub), so the screen can leave.
 */
object OpenAndCloseSensorsSceneSelected : SceneTrigger()
