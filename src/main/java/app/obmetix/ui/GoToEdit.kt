/*
 * Same shape as GoToConnectDevices: a HubNavigationAction wrapping one MotionSensor, compared by
 * value.
 */
package app.obmetix.ui

import app.device.model.MotionSensor

data class GoToEdit(
    val motionSensor: MotionSensor,
) : HubNavigationAction()
