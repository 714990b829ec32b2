package app.devices.onboarding

import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class StartCommissioningCoroutine(
    val viewModel: DevicesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.deviceRepository

        runCatching {
            // Failures are only logged, so the caller never sees an exception from this call.
            val attributes = StateAttributesHelper.startCommissioning(600)
            repository.setAttributes(attributes)
        }.onFailure {
            Gj.d_2.a.c("Failed to start commissioning")
        }
    }
}
