/*
 * Shows a brightness editor for a wake-up scene, backed by a model scoped to this fragment.
 * Closing the screen pops the navigation back stack. The shared toolbar subtitle is hidden when
 * the fragment stops.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.showBrightnessScreen
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import wakeupscene.WakeUpSceneViewModel

@AndroidEntryPoint
class EditBrightnessFragment : Hilt_EditBrightnessFragment() {

    private val navigation by lazy { findNavController() }

    private val sceneViewModel: DashboardToolbarViewModel by activityViewModels()

    private val brightnessViewModel: WakeUpSceneViewModel by viewModels()


    override fun onStop() {
        super.onStop()
        sceneViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {

        // closeFlow pops the current back-stack entry, which returns to the previous destination
        // when the screen closes.
        showBrightnessScreen(brightnessViewModel , navigation, closeFlow = { navigation.popBackStack() })

    }
}
