/*
 * Shows the data and privacy options as a Compose screen built from the state of its own
 * DataPrivacyViewModel. Two flags decide what the screen offers: Matter settings navigation unless
 * the hub is disconnected, and the energy efficiency entry when an energy profile is available.
 * The actions receive the navigation controller, the injected LegacyNavigationBridge and the
 * hosting activity. On each resume the activity toolbar is shown and the shared navigation bar is
 * hidden.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.dataandprivacy

import actions.DataPrivacyOptionsActions
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import dagger.hilt.android.AndroidEntryPoint
import app.settings.DataPrivacyViewModel
import javax.inject.Inject
import navigation.LegacyNavigationBridge
import ui.DataPrivacyOptionsScreen
import util.findActivity
import util.showView
import viewmodel.SettingsViewModel

@AndroidEntryPoint
class DataPrivacyOptionsFragment : Hilt_DataPrivacyOptionsFragment() {
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val lazyNavigation = lazy {
        findNavController()
    }

    private val dataPrivacyViewModel: DataPrivacyViewModel by viewModels()

    @Inject
    lateinit var legacyNavigationBridge: LegacyNavigationBridge

    override fun onResume() {
        super.onResume()
        // Looked up on the activity, so nothing happens if the fragment is detached or the layout
        // has no toolbar.
        activity?.findViewById<View>(R.id.toolbar)?.let {
            showView(it)
        }
        settingsViewModel.showNavBar(false)
    }

    @Composable
    override fun Content() {
        // Collected only while the lifecycle is at least STARTED, and each new state recomposes
        // Content.
        val dataPrivacyUiState = dataPrivacyViewModel.uiState.collectAsStateWithLifecycle()
        val context = findActivity(LocalContext.current)

        val navigationToMatterSettings = !(dataPrivacyUiState.value as SettingsUiState).hubDisconnected
        val showEnergyEfficiency = (dataPrivacyUiState.value as SettingsUiState).isEnergyProfileAvailable

        DataPrivacyOptionsScreen(
            DataPrivacyOptionsActions(
                lazyNavigation.value,
                legacyNavigationBridge,
                context
            ),
            navigationToMatterSettings,
            showEnergyEfficiency
        )
    }
}
