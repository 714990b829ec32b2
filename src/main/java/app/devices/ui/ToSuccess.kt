/*
 * Defines a SceneEvent subclass whose only data is a nullable resId.
 */
package app.devices.ui

data class ToSuccess(val resId: Int?) : SceneEvent()
