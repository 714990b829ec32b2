package app.devices.onboarding

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The home's device sets (the set list DeviceRepository keeps as remotesState), as the product set step reads them. */
val DevicesRepository.deviceSets: Flow<List<DeviceSetDTO>>
    get() = (this as DeviceRepository).remotesState.map { it.filterIsInstance<DeviceSetDTO>() }
