package app.dashboard

import app.dashboard4.DeviceItemAction
import app.dashboard4.SpeakerGroupController
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * A favourite's toggle on the home page (ScreenSectionLambda kind 23, whose view model is the home
 * route's SpeakerGroupController): the same device tap as on the devices page (DeviceItemAction kind 1); a favourite
 * device of a favourites room is tapped as a device.
 */
fun SpeakerGroupController.toggleFavoriteDevice(item: Any?) {
    // A favourite device of a favourites room (the favourites sync's entries) opens as a tapped device does.
    if (item is com.selravik.system2.legacy_core.model.Device) return onDeviceTapped(item)
    DeviceItemAction(item as DevicesItem, this).invoke()
}
