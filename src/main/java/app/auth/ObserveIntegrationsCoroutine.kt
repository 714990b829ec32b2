/*
 * Forwards changes in the user repository's integrations status to a StatusCollector tagged 1, and
 * can itself be passed as a suspend launch block.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

public class ObserveIntegrationsCoroutine(
  private val viewModel: IntegrationsViewModel,
) : suspend (CoroutineScope) -> Unit {

  // The launch block form ViewModelLaunchCoroutine (Java) hands to CoroutineLauncher.launch.
  constructor(viewModel: IntegrationsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = run()

  public suspend fun run() {
    // distinctUntilChanged drops consecutive equal emissions, so the collector runs only when the
    // status actually changes.
    viewModel.userRepository.repository.getIntegrationsStatus().distinctUntilChanged()
        .collect(StatusCollector(viewModel, 1))
  }
}
