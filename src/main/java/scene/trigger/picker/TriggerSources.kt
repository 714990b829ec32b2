package scene.trigger.picker

import app.device.command.DeviceCommandHandler
import app.device.model.ProductGroup
import app.device.model.ProductSummary
import app.services.AppServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

// What the trigger picker (loadTriggers) observes through the device command handlers.

/** The home's devices, each time they change. */
internal fun DeviceCommandHandler.observe(): Flow<List<ProductSummary>> = repository.devices

/**
 * The group with [groupId] (the one the picker links devices to), each time the devices change,
 * collected in the context [context] picks from the app's dispatchers; nothing while it is absent.
 */
internal fun DeviceCommandHandler.observe(
    groupId: String,
    context: (AppServices) -> CoroutineContext,
): Flow<ProductGroup> =
    repository.devices
        .map { devices -> devices.firstOrNull { it.id == groupId } as? ProductGroup }
        .filterNotNull()
        .flowOn(context(dispatchers))
