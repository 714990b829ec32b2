/*
 * Shows the wake-up color control through ActionsPanel, backed by a ColorSwatchViewModel shared
 * with the grandparent fragment. The nav argument's enabled flag is copied into the view model's
 * loading field and its repository is refreshed. The panel then renders the view model's current
 * state with DefaultControlActions, which are built from the view model and the nav controller.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import swatches.ColorSwatchViewModel
import app.ui.compose5.ActionsPanel
import compose.stateValue
import control.DefaultControlActions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceLightColorWakeUpFragment : Hilt_DeviceLightColorWakeUpFragment() {

  private val navigation by lazy { findNavController() }

  private val enabledFlag by lazy {
    DeviceLightColorWakeUpFragmentArgs.fromBundle(requireArguments()).enabled
  }

  /**
   * Scoped two fragment levels up, so every fragment under that ancestor gets the same instance.
   */
  private val lightColorViewModel by
      viewModels<ColorSwatchViewModel>({ requireParentFragment().requireParentFragment() })

  @Composable
  override fun Content() {
    // These run once when the content enters composition, not on each recomposition.
    remember {
      lightColorViewModel.loading = enabledFlag
      lightColorViewModel.repository.refresh()
    }
    ActionsPanel(
        state = lightColorViewModel.state.stateValue().value,
        actions = remember { DefaultControlActions(lightColorViewModel, navigation) },
    )
  }
}
