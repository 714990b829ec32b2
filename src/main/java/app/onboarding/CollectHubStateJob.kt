/*
 * Feeds scan states to PhoneRebootCollector, and each newer state cancels unfinished handling of
 * the older one.
 */
package app.onboarding

import kotlinx.coroutines.flow.collectLatest

internal suspend fun JalraViaViewModel.collectHubState() =
    hubController.scanRepository.stateHolder.state.collectLatest(
        PhoneRebootCollector(this, null) as suspend (Any?) -> Unit
    )
