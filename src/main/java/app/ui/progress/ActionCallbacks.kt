package app.ui.progress

import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a request started from a sheet's button reports back, by [kind] (2: a request whose statuses are
 * [ResourceStatus] values; the device delete sheet's confirm, DeleteDeviceDialogAction): while it runs the [button]
 * is disabled, so it can't be sent twice; on success [onSuccess] runs; on failure the button is enabled again and
 * [onError] runs.
 */
class ActionCallbacks(
    private val onSuccess: Runnable,
    private val onError: () -> Unit,
    private val button: MaterialButton,
    private val kind: Int,
) : FlowCollector<ResourceStatus<*>> {
    override suspend fun emit(value: ResourceStatus<*>) {
        require(kind == 2) { "No request callbacks of kind $kind" }
        when (value) {
            is ResourceStatus.Loading -> button.isEnabled = false
            is ResourceStatus.Success -> onSuccess.run()
            is ResourceStatus.Error -> {
                button.isEnabled = true
                onError()
            }
            else -> button.isEnabled = true
        }
    }
}
