package app.dashboard.speakers

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import devices.DeviceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

// The speaker picker's load (initialLoadCoroutine) reads its device repository under these names.

/** The repository's device store: the repository itself keeps the hub's devices (DeviceStore names it). */
internal val DeviceRepository.deviceStore: DeviceStore get() = this

/** The hub's devices as they change (the repository's device list). */
internal val DeviceStore.devices: Flow<List<Device>> get() = devicesFlow

/** The repository's coroutine scope, whose dispatcher the device mapping runs on. */
internal val DeviceRepository.dispatchers: CoroutineScope get() = scope

/** Picks the dispatcher of a scope for flowOn (its context without the scope's job, which flowOn refuses). */
internal val DeviceRepository.contextSelector: (CoroutineScope) -> CoroutineContext
    get() = { scope -> scope.coroutineContext.minusKey(Job) }
