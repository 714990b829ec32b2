package devices

import com.selravik.system2.legacy_core.model.Device

/**
 * A request about one [device] that the add flow's view model carries out, by [kind]: 4 asks the hub to identify it
 * (it blinks or beeps), as the found products row's button does (FoundProductsListCallbacks kind 6, then its message).
 */
class DeviceUpdate(val device: Device, val kind: Int)
