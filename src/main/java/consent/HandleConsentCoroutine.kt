package consent

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ConsentViewModel.handleConsent(consentGiven: Boolean) {
    consentHandler
        .setEnabled(consentGiven)
        .also {
            if (it.isSuccess) app.core2.Log2.instance.d("Consent handled")
        }
        .exceptionOrNull()
        ?.let { app.core2.Log2.instance.e(it, "Unhandled consent") }
    // Cleared whether setEnabled succeeded or failed.
    cookiesAccepted = null
}

/**
 * [handleConsent] as the coroutine block the region syncs launch with the pending consent (RegionSyncContinuation.java,
 * RegionSyncRetryContinuation.java; the compiled form's completion slot is unused).
 */
@Suppress("UNUSED_PARAMETER")
class HandleConsentCoroutine(private val viewModel: ConsentViewModel, private val consentGiven: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleConsent(consentGiven)
}
