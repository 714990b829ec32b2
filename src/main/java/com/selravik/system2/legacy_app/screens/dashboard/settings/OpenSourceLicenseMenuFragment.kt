/*
 * Hosts the Compose license menu screen and passes it this fragment's navigation controller, so
 * the screen can navigate by itself.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ui.OpenSourceLicenseMenuScreen
import viewmodel.SettingsViewModel

@AndroidEntryPoint
class OpenSourceLicenseMenuFragment: Hilt_OpenSourceLicenseMenuFragment() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    @Composable
    override fun Content() {
        // Runs on every recomposition, so the shared navigation bar is hidden again each time.
        settingsViewModel.showNavBar(false)
        OpenSourceLicenseMenuScreen(findNavController())
    }

}
