/*
 * Compose screen for hub product information and firmware updates. Content collects the firmware
 * update state and the settings state, both from activity-scoped view models, so other screens in
 * the activity share them. On composition it checks for updates, and once the update state reads
 * INSTALLED it refreshes the settings so the details shown, such as the firmware version, are
 * reloaded. Both states go to UpdateStateScreen together with callbacks for back, release notes,
 * install and copy.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import app.ui2.UpdateStateScreen
import config.AppInfo
import app.firmware.FirmwareUpdateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings.SettingsViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.settings.ui.copyProductInformation
import app.settings.ui.navigateBack
import app.settings.ui.releaseNotes
import app.settings.ui.startInstall

class ProductInformationFragment : Hilt_ProductInformationFragment() {
    @Inject
    lateinit var appInfo: AppInfo
    val settingsViewModel: SettingsViewModel by activityViewModels()
    val updateViewModel: FirmwareUpdateViewModel by activityViewModels()
    val navController by lazy { findNavController() }
    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val updateUiState by updateViewModel.uiState.collectAsState()

        // LaunchedEffect(Unit) inside this branch runs once each time the branch enters
        // composition. If the state leaves INSTALLED and comes back, the refresh runs again.
        if (updateUiState.updateState == UpdateViewModel.UpdateState.INSTALLED) {
            val scope = rememberCoroutineScope()
            LaunchedEffect(Unit) {
                scope.launch {
                    settingsViewModel.refresh()
                }
            }
        }

        // The Unit key runs the check once per entry into composition, not on each recomposition,
        // and a recreated view checks again.
        LaunchedEffect(Unit) {
            updateViewModel.checkForUpdates()
        }

        val settingsUiState by settingsViewModel.uiState.collectAsState()

        // The settings fields come from the latest settingsUiState, so they recompose after the
        // refresh above updates them.
        UpdateStateScreen(
            state = updateUiState,
            model = settingsUiState.hubModel,
            serial = settingsUiState.serialNumber,
            manufacturer = settingsUiState.manufacturer,
            firmware = settingsUiState.firmwareVersion,
            appVersion = settingsUiState.appVersion,
            onBack = { navigateBack() },
            onShowReleaseNotes = { releaseNotes() },
            onDoUpdate = { startInstall() },
            onCopy = { copyProductInformation() }
        )
    }

}
