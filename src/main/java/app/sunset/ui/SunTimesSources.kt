package app.sunset.ui

import app.device.model.DirigeraHub
import app.device.model.dirigeraHub
import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The hub source the sunset/sunrise screen's start (initSunsetSunrise) reads: the device repository keeps it.

/** The home's hub as the device repository keeps it: [hub] is the hub as a model, again each time it changes. */
internal class HubStore(private val repository: DeviceRepository) {
    /** Null before a home is loaded. */
    val hub: Flow<DirigeraHub?> get() = repository.dirigeraHub
}

/** The repository's hub store (the repository's own `hub` member is the last hub DTO, not a flow). */
internal val DeviceRepository.store: HubStore get() = HubStore(this)

/** The motion sensor models are mapped the way the home's device list maps them (the graph's DeviceMapper binding). */
private val sensorMapper by lazy {
    app.talvonex.DeviceMapper(
        app.talvonex.RoomMapper(app.talvonex.SharedMapper()),
        app.profile.mapping.ProfileMapper(kind = 9),
    )
}

/**
 * The motion sensor [deviceId] as a model, again each time the home's devices change; null while the hub has no
 * such sensor. It runs where it is collected: the repository holds no app services for [contextSelector] to pick
 * a dispatcher from.
 */
internal fun DeviceRepository.handleFlow(
    deviceId: String,
    @Suppress("UNUSED_PARAMETER") contextSelector: (app.services.AppServices) -> kotlin.coroutines.CoroutineContext,
): Flow<app.device.model.MotionSensor?> = devicesFlow.map { devices ->
    devices.firstOrNull { it.id == deviceId }?.let { device ->
        sensorMapper.toDomainDevices(
            listOf(device.device), emptyList(), com.selravik.system2.data.model.dto.music.MusicDTO(null, null), emptyList(),
        ).filterIsInstance<app.device.model.MotionSensor>().firstOrNull()
    }
}
