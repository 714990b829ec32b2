package app.devices.onboarding

import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class StartCommissioningCoroutine(
    val viewModel: DevicesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.deviceRepository

        runCatching {
            // Failures are logged with their cause; only cancellation is rethrown (the caller's launch has no handler).
            val attributes = StateAttributesHelper.startCommissioning(600)
            repository.setAttributes(attributes)
        }.onFailure {
            if (it is CancellationException) throw it
            Timber.e(it, "Failed to start commissioning")
        }
    }
}
