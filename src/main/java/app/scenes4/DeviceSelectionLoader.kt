/*
 * Pairs the observed scene with the current device list and hands each pair to
 * DeviceSelectionUpdate. The class wraps this as a launchable suspend block.
 */
package app.scenes4

import app.scenes4.DeviceSelectionViewModel
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DeviceSelectionViewModel.DeviceSelectionLoader() {
  val availableDevices = groupStore.observeScene()

  // Nothing is emitted until both flows have produced a value. collectLatest drops an update still
  // running when a newer pair arrives.
  combine(
    flow = availableDevices,
    flow2 = repository.observeDevices(true).mapLatest { devices ->
        if (devices is DataOrFlow.ActualData) devices.data
        else listOf()
    },
    transform = { a, b -> Pair(a, b) },
  )
  .collectLatest(this::DeviceSelectionUpdate)
}

/** The device selection's load as the coroutine block ScenesLoaderCoroutine.java launches (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class DeviceSelectionLoader(private val module: DeviceSelectionViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = module.DeviceSelectionLoader()
}
