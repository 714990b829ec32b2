/*
 * Holds the onboarding state, which starts as OnboardingState(false). At construction it hands
 * itself to three helpers, each in its own launchInViewModel call: start tracking, the start gate
 * and hub verification. The helpers reach its public dependencies, updateState and sendEvent.
 */
package app.onboarding2

import app.bootstrap.AppStartup
import energy.analytics.AnalyticsHolder
import hub.sync.HubSyncWorker
import app.hub5.ScanStateHandler
import kotlinx.coroutines.flow.MutableStateFlow
import app.base.launchInViewModel
import app.base.BaseViewModel

internal class OnboardingViewModel(
    val hubRepository: HubSyncWorker,
    val hubVerifier: ScanStateHandler,
    val analytics: AnalyticsHolder,
    val startGate: AppStartup
) : BaseViewModel<OnboardingState, SonosEvent>() {

    override val state = MutableStateFlow(OnboardingState(false))

    init {
        launchInViewModel { OnboardingStartTracker(this@OnboardingViewModel).track() }
        launchInViewModel { OnboardingStepRunner(this@OnboardingViewModel).run() }
        launchInViewModel { HubConnectionVerifier(this@OnboardingViewModel).verify() }
    }
}
