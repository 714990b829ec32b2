/*
 * Introduces the Google integration in Compose through a TopBar. Next first calls startIntegration
 * on the activity-scoped IntegrationsViewModel, then navigates to the progress fragment. The
 * secondary action goes back. In the other direction, onViewCreated watches the navigation result
 * "SHOW_ERROR". When it fires, showMessage opens a SettingsPayload destination. On every resume
 * the shared toolbar's subtitle is hidden again.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.IntegrationsViewModel
import com.selravik.system2.R
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import settings.SettingsPayload
import ui.TopBar
import ui.getResultLiveData

@AndroidEntryPoint
class GoogleIntegrationFragment : Hilt_GoogleIntegrationFragment() {
    private val viewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * ownerProducer ties this view model to the activity, so other fragments there share the same
     * instance.
     */
    private val progressViewModel: IntegrationsViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    private val navigator by lazy {
        findNavController()
    }

    /**
     * Every label defaults to 0 and the icon to -1; neutralLabel is always 0. The only caller
     * passes nothing, so the payload carries only these defaults.
     */
    private fun showMessage(
        @DrawableRes icon: Int = -1,
        @StringRes msg: Int = 0,
        @StringRes positiveLabel: Int = 0,
        @StringRes negativeLabel: Int = 0
    ) {
        navigator.navigate(
            SettingsPayload(
                icon = icon,
                message = msg,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel,
                neutralLabel = 0
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, since the toolbar view model is shared and another screen may
        // have changed the subtitle.
        viewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call skips observing when no result LiveData is returned. viewLifecycleOwner
        // ends the observation when the view is destroyed.
        navigator.getResultLiveData("SHOW_ERROR")?.observe(viewLifecycleOwner) {
            showMessage()
        }
    }

    @Composable
    override fun Content() {
        val name = getString(R.string.value_integration, getString(R.string.google))
        val title = getString(R.string.value_integration_summary)
        // onPrimaryAction starts the integration before navigating to google_progress_fragment.
        TopBar(
            icon = R.drawable.type_google,
            title = name,
            subtitle = title,
            primaryActionLabel = getString(R.string.next),
            onSecondaryAction = { navigator.popBackStack() },
            onPrimaryAction = { progressViewModel.startIntegration(); navigator.navigate(R.id.google_progress_fragment) }
        )
    }
}
