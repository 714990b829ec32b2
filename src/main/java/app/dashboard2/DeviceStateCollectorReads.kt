package app.dashboard2

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow

// The dashboard's device update count (DeviceStateCollector) reads the view model's devices under these names.

/** The dashboard's devices holder (the view model's H1_2 in its device-list form, over the devices repository). */
internal val DashboardViewModel2.devicesFinder: H1_2
    get() = measurement

/** A device state controller over the holder's devices repository (the collector reads only its repository). */
internal val H1_2.controller: DeviceStateController
    get() = DeviceStateController(X as DevicesRepository, 0)

/** The home's devices as they change, their firmware update states with them. */
internal val DeviceRepository.updates: Flow<List<Device>>
    get() = devicesFlow
