package matter.bridge

import app.di2.ListenerComponent
import commissioning.CommissioningRequestMetadata
import commissioning.CommissioningService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A device that Play services' commissioning flow hands the app's commissioning service ([BaseService]) goes onto the
 * hub: the hub commissions it with its onboarding payload (the pairing code); the flow hears the hub's id of the
 * first device the hub added, or why it failed.
 */
fun BaseService.commissionOnHub(metadata: CommissioningRequestMetadata, service: CommissioningService, scope: CoroutineScope) {
    val repository = (generatedComponent() as ListenerComponent).appComponent.providerO1Alt.get() as MatterBridgeRepository
    scope.launch {
        runCatching { repository.commissionDevice(metadata.onboardingPayload) }.fold(
            onSuccess = { ids ->
                val id = ids.firstOrNull()
                if (id != null) service.sendCommissioningComplete(id) else service.sendCommissioningError("The hub added no device")
            },
            onFailure = { service.sendCommissioningError(it.message) },
        )
    }
}
