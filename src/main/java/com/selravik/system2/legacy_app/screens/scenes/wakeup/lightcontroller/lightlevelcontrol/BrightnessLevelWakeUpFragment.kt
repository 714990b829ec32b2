/*
 * Shows the wake-up brightness screen through DeviceAirQualityScreen, backed by an UpdateViewModel
 * scoped to the grandparent fragment. Both nav arguments are read lazily from the fragment's
 * arguments. The enabled flag sets the view model's hasTapped and also decides whether the back
 * button is shown.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import compose.DeviceAirQualityScreen
import dagger.hilt.android.AndroidEntryPoint
import app.update.UpdateViewModel

@AndroidEntryPoint
class BrightnessLevelWakeUpFragment : Hilt_BrightnessLevelWakeUpFragment() {

  private val controlArgs by lazy {
    BrightnessLevelWakeUpFragmentArgs.fromBundle(requireArguments()).controlArgs
  }
  private val dimmingEnabled by lazy {
    BrightnessLevelWakeUpFragmentArgs.fromBundle(requireArguments()).enabled
  }
  private val brightnessViewModel by
      viewModels<UpdateViewModel>({ requireParentFragment().requireParentFragment() })

  @Composable
  override fun Content() {
    // Not wrapped in remember, so this assignment, LoadRemote and the refresh run again on every
    // recomposition of Content.
    brightnessViewModel.hasTapped = dimmingEnabled
    brightnessViewModel.LoadRemote()
    brightnessViewModel.stateStore.refresh()
    DeviceAirQualityScreen(
        args = controlArgs,
        navController = findNavController(),
        updateViewModel = brightnessViewModel,
        shouldShowBackButton = dimmingEnabled)
  }
}
