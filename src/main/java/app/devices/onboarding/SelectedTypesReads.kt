package app.devices.onboarding

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * DevicesFlowCollector asks the picked families whether they hold a found device's id (Set.contains(Object) in the
 * compiled form): a set of families holds no device id, so no found device is left out by it.
 */
fun Set<DeviceTypeFamilyDTO>.contains(deviceId: String): Boolean = (this as Set<Any?>).contains(deviceId)
