/*
 * Links the sunset/sunrise trigger view model to Android's permission and settings flows. Its
 * events choose the path: a permission request opens a multiple-permissions dialog whose outcome
 * goes back to the view model, an activate-location request opens the system location settings and
 * returns that result, stateF shows info, and any other event pops the back stack. The view
 * model's uiState is collected and rendered by ScreenLambda.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.sunsetsunrise

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard.callbacks.ScreenEventHandler
import app.ui.compose3.ScreenLambda
import sunsettrigger.SunsetTriggerEvent
import app.scenes.trigger.SunsetTriggerViewModel
import app.scenes.trigger.SunriseOptionState

@AndroidEntryPoint
class AddSunsetSunriseTriggerFragment : Hilt_AddSunsetSunriseTriggerFragment() {
    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onStart() {
        super.onStart()
        viewModel.setDefaultNavigationIcon(false)
    }

    @Composable
    override fun Content() {
        val sunsetViewModel = hiltViewModel<SunsetTriggerViewModel>()
        val e1rmWeeklyTrend = sunsetViewModel.uiState.collectAsState()
        // Launchers are registered through remember during composition, so the same registration
        // is kept across recompositions and can be launched from the event handler below.
        val mChart = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionToEnableLocation: Map<String, Boolean> ->
            if (permissionToEnableLocation[Manifest.permission.ACCESS_FINE_LOCATION] == true || permissionToEnableLocation[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                // A grant of either fine or coarse location counts as success, so the map
                // {fine=false, coarse=true} still lands here. A permission absent from the map
                // reads as null and counts as denied.
                sunsetViewModel.onLocationPermissionGranted()
            } else {
                // When both permissions are refused, it is reported as if the negative button had
                // been pressed.
                sunsetViewModel.onEvent(SunsetTriggerEvent.OnNegativeButtonPressed)
            }
        }
        // The settings result is handed straight to the view model by method reference; the result
        // code is not checked here.
        val mChart2 = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            sunsetViewModel::onActivateLocationServicesResponse
        )
        ScreenEventHandler(sunsetViewModel) { event ->
            when (event) {
                is SunsetTriggerEvent.RequestLocationPermission -> mChart.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
                is SunsetTriggerEvent.ActivateLocationServices -> mChart2.launch(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
                // Location is usable (the view model's save checks it first): the trigger is saved into the scene
                // (its save job), the screen closes once saved (Done).
                SunriseOptionState.stateF -> sunsetViewModel.onShowInfo()
                else -> findNavController().popBackStack()
            }
        }
        ScreenLambda(e1rmWeeklyTrend.value, sunsetViewModel)
    }
}
