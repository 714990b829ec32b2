/*
 * Identifies a scene by a single string id, compared by value.
 */
package scene

data class BasicSceneId(val id: String) : SceneIdentifier
