/*
 * Holds the what's-new UI state and the services that feed it. When built, it starts two
 * lifecycle-bound jobs: one built on UserStateCombiner and one that reacts to preference updates.
 */
package app.dashboard2

import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsTracker
import app.device.flow.RepositoryAccessor
import store.DeviceStore
import app.store.DeviceStoreSource
import app.ui2.launchInLifecycle
import app.user.deletion.DeleteCurrentUser
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewUiState
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.MutableStateFlow

class WhatIsNewViewModel(
    @JvmField
    val preferences: CorePreferences,
    val ikeaAnalytics: AnalyticsTracker,
    val repository: RepositoryAccessor,
    val deleteCurrentUser: DeleteCurrentUser,
    val deviceStore: DeviceStoreSource,
    val configurationDeviceStore: DeviceStore,
) : ViewModel() {

    /**
     * Private backing flow; the field below exposes this same object, so readers and writers share
     * one state.
     */
    private val _uiState = MutableStateFlow(WhatIsNewUiState())

    /**
     * The what's-new state (the feature to show), as the home route collects it (HomeRouteContent); a field, as
     * WhatIsNewUpdater.java reads it.
     */
    @JvmField
    internal val uiState: MutableStateFlow<WhatIsNewUiState> = _uiState

    /**
     * Runs after the constructor properties and _uiState are set, because Kotlin initialises them
     * in declaration order before this block.
     */
    init {
        launchInLifecycle { UserStateCombiner(this@WhatIsNewViewModel).run() }
        launchInLifecycle(block = PreferenceUpdateCollector(this))
    }
}
