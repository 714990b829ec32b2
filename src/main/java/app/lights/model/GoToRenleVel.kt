/*
 * A light event carrying only a device type family.
 */
package app.lights.model

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

data class GoToRenleVel(val deviceType: DeviceTypeFamilyDTO) : LightEvent
