/*
 * Feeds the navigator repository's hub flow, wrapped in a DeviceStateCollector, to a
 * StatusCollector tagged 0, and drops consecutive equal states.
 */
package app.auth

import app.device.flow.DeviceStateCollector
import app.devices5.DeviceRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

public class ObserveUserCoroutine(
  private val viewModel: IntegrationsViewModel,
) : suspend (CoroutineScope) -> Unit {

  // The launch block form ViewModelLaunchCoroutine (Java) hands to CoroutineLauncher.launch.
  constructor(viewModel: IntegrationsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = run()

  public suspend fun run() {
    // The `as` cast throws ClassCastException when the repository is not a DeviceRepository,
    // before any collection starts.
    val repository: DeviceRepository = viewModel.navigator.repository as DeviceRepository
    DeviceStateCollector(repository.hubFlow
        , 6).distinctUntilChanged().collect(StatusCollector(viewModel, 0))
  }
}
