/*
 * Shows the Control Anywhere what's-new screen. The feature must be
 * WhatIsNewFeature.ControlAnywhere, or the cast throws. Its dismiss and OK actions go to the
 * controller through DashboardCallback kinds 0 and 1.
 */
package app.dashboard4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.composeui.ControlAnywhereScreen
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature

@Suppress("UNCHECKED_CAST")
@Composable
fun WhatIsNewContent(feature: WhatIsNewFeature, viewModel: SpeakerGroupController) {
   val controlAnywhere: WhatIsNewFeature.ControlAnywhere = feature as WhatIsNewFeature.ControlAnywhere
   // Keyed on viewModel, so the same callback objects survive recomposition and are rebuilt only
   // when the controller changes.
   val onDismiss = remember(viewModel) {
      DashboardCallback(0, viewModel, SpeakerGroupController::class.java, "dismissControlAnywhereDialog", "dismissControlAnywhereDialog()V", 0, 0)
   }
   val onOk = remember(viewModel) {
      DashboardCallback(0, viewModel, SpeakerGroupController::class.java, "onWhatIsNewOkClicked", "onWhatIsNewOkClicked()V", 0, 1)
   }
   ControlAnywhereScreen(controlAnywhere, onDismiss as () -> Unit, onOk as () -> Unit)
}
