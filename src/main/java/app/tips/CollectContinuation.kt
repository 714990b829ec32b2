/*
 * Passes each advice list the repository emits to fetchAdvice, cancelling any unfinished previous
 * call.
 */
package app.tips

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectAdvice(vm: DeviceSettingsViewModel) {
    vm.adviceSource.adviceRepository.advices
        .collectLatest { advices ->
            fetchAdvice(advices, vm)
        }
}
