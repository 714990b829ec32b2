/*
 * Ignores a null list and applies a non-empty list directly, while an empty list triggers a fresh
 * load instead.
 */
package app.tips

import app.logging.Log2

internal suspend fun fetchAdvice(it: List<Advice>?, vm: DeviceSettingsViewModel) {
    if (it == null) return
    if (it.isNotEmpty()) {
        vm.applyAdvice(it)
        return
    }

    // A null success result is applied as an empty list, and a failure clears loading and sets the
    // error flag.
    vm.adviceLoader.loadAdvice().fold(
        onSuccess = {
            vm.applyAdvice(it ?: emptyList())
        },
        onFailure = { throwable ->
            Log2.warn("Failed to fetch advice list: $throwable")
            vm.updateState { it.copy(loading = false, showSomethingWentWrong = true) }
        }
    )
}
