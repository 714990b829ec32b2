/*
 * A DeviceEvent that carries a ControllerMode and a device id as a String.
 */
package app.battery.actions

import app.links.ControllerMode

data class GoToConnect(val controllerMode: ControllerMode, val deviceId: String): DeviceEvent()
