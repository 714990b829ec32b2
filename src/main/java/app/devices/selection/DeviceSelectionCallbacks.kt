package app.devices.selection

import app.session.DeviceSelectionViewModel

/**
 * The wake-up light picker's callback holder: the selection view model its taps act on (EventDispatcher kind 10:
 * the pending selection cleared there).
 */
class DeviceSelectionCallbacks(@JvmField val selectionHandler: DeviceSelectionViewModel)
