/*
 * Starts the Thread credentials step of pairing. It first stores both result launchers, then
 * fetches the hub's credentials in the view model scope. An ActivityFailure is resolved by
 * launching its activity through the preferred-credentials launcher. Any other result is folded
 * into state with reducer kind 2, and every outcome other than ThreadCredentialsResult is also
 * reported to analytics as an onboarding diagnostic.
 */
package app.matter

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import app.analytics.events.DiagnosticsMatterOnboardingEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import logging.Log2
import app.ui.scenes.registerHandler as handle

fun MatterViewModel.launchPairing(
    activity: ComponentActivity,
    preferredLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    credentialsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {
    credentialsManager.preferredCredentialsLauncher = WeakReference(preferredLauncher)
    matterCommissioningLauncher = WeakReference(credentialsLauncher)
    viewModelScope.launch {
        val result = credentialsManager.getHubThreadCredentials(activity)
        Log2.log("initCredentialsScanning $result")
        // This branch leaves state unchanged; the outcome arrives later through the launcher's
        // result.
        if (result is ActivityFailure) {
            credentialsManager.preferredCredentialsLauncher.get()?.launch(result.activity)
        } else {
            updateState(StateReducer(result, 2))
            updateState { copy(isVisible = true) }
            // The reported text is a fixed phrase for a missing preferred network, the error's own
            // message for MatterError, or empty for any other result type.
            if (result !is ThreadCredentialsResult) {
                analytics.handle(
                    DiagnosticsMatterOnboardingEvent(
                        when (result) {
                            is NoPreferredNetwork -> "No preferred thread network available"
                            is MatterError -> result.message
                            else -> ""
                        }
                    )
                )
            }
        }
    }
}
