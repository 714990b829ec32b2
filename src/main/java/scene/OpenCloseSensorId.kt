/*
 * Identifies a scene by a pair of nullable string ids, compared by value.
 */
package scene

data class OpenCloseSensorId(val openId: String?, val closeId: String?) : SceneIdentifier
