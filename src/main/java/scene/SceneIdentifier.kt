package scene

/**
 * Identifier of a scene: one id ([BasicSceneId]) or, for an open-and-close sensor scene, the ids
 * of its open and close halves ([OpenCloseSensorId]).
 */
sealed interface SceneIdentifier
