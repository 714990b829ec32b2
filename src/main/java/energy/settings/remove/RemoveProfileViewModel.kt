/*
 * Exposes the remove-profile screen state and holds the repositories, config, URL provider and
 * analytics that loadProfileSettings and logoutVirtualHome use. The state starts idle: not
 * loading, no error, web view NotLaunched.
 */
package energy.settings.remove

import analytics.AnalyticsTracker
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels
import config.ConfigUseCase
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import links.ZoneScreenBaseUrlProvider
import app.base.BaseViewModel
import system.AppSystemService
import updates.BackgroundUpdater

class RemoveProfileViewModel(
    ikeaAnalytics: AnalyticsTracker,
    val profileRepository: AppSystemService,
    val virtualHomeRepository: BackgroundUpdater,
    val configRepository: ConfigUseCase,
    val ihsUrlProvider: ZoneScreenBaseUrlProvider,
    val deviceRepository: BackgroundUpdater,
    val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<RemoveProfileState, Any>() {
    private val stateFlow = MutableStateFlow(
        RemoveProfileState(
            isLoading = false,
            isSomethingWentWrong = false,
            webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.NotLaunched,
        ),
    )

    /**
     * Outside code sees the private mutable flow only as a read-only StateFlow.
     */
    override val state: StateFlow<RemoveProfileState> get() = stateFlow
}
