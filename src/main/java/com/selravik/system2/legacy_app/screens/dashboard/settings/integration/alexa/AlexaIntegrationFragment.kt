package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import alexa.integration.AlexaIntegrationAction
import common.ExploreTheAppScreen
import app.ui2.NavHelpers.getSavedStateViewModel as getPromotionResultLiveData
import dagger.hilt.android.AndroidEntryPoint
import directions.ResultDirections
import app.auth.IntegrationsViewModel
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class AlexaIntegrationFragment : Hilt_AlexaIntegrationFragment() {

    /**
     * Activity-scoped, so this changes the same toolbar the other settings screens configure.
     */
    private val dashboardViewModel by activityViewModels<DashboardToolbarViewModel>()

    val integrationsViewModel by viewModels<IntegrationsViewModel>()

    val navController by lazy { findNavController() }

    /**
     * With no arguments this opens the result screen with error code -1 and zero ids. The last
     * argument is always 0.
     */
    fun navigateToResult(
        errorCode: Int = -1,
        titleId: Int = 0,
        messageId: Int = 0,
        actionId: Int = 0
    ) {
        navController.navigate(ResultDirections(errorCode, titleId, messageId, actionId, 0))
    }

    override fun onResume() {
        super.onResume()
        // IntegrationsFragment turns the subtitle on at resume, so it is hidden again here.
        dashboardViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Result posted back by a later screen when enabling failed
        navController.getPromotionResultLiveData("SHOW_ERROR")?.observe(viewLifecycleOwner) {
            // The posted value is ignored, and every result opens the default result screen.
            navigateToResult()
        }
    }

    @Composable
    override fun Content() {
        val message = getString(2132020485, getString(2132018903))
        val buttonText = getString(2132020480)
        val secondaryButtonText = getString(2132019215)
        // The primary button goes on to the linking (AlexaIntegrationAction kind 3), and the secondary one goes back.
        ExploreTheAppScreen(
            2131230856,
            message,
            buttonText,
            secondaryButtonText,
            { AlexaIntegrationAction(this, 3).invoke() },
            { navController.navigateUp() }
        )
    }

    companion object {
        /**
         * [navigateToResult] in the compiled defaults form the Java actions call it by (AlexaIntegrationAction's error
         * branch): each set bit of [mask] (1 errorCode, 2 titleId, 4 messageId, 8 actionId) takes that argument's default.
         */
        @JvmStatic
        fun showErrorDialog(fragment: AlexaIntegrationFragment, errorCode: Int, titleId: Int, messageId: Int, actionId: Int, mask: Int) =
            fragment.navigateToResult(
                if (mask and 1 != 0) -1 else errorCode,
                if (mask and 2 != 0) 0 else titleId,
                if (mask and 4 != 0) 0 else messageId,
                if (mask and 8 != 0) 0 else actionId
            )
    }
}
