package app.integration

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.IntegrationsViewModel
import app.device.flow.AppInstallChecker
import app.elvolio.ElvoLioViewModel
import app.observer.AnimatedContentHost
import alexa.integration.AlexaViewModel
import alexa.integration.IntegrationError
import alexa.integration.IntegrationState
import alexa.integration.IntegrationSuccess
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Index 0 calls dismiss(), 1 handles the Alexa integration, and any other index removes the hub
 * integration.
 */
class RemoveIntegrationDialogAction(
    private val dialog: ConfirmRemoveIntegrationDialog,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> dialog.dismiss()
            1 -> {
                val integrationViewModel: AlexaViewModel =
                    dialog.integrationViewModel.value
                // Whether the Alexa app is installed decides which disable link the repository
                // returns.
                val isDeviceHaveAlexaApp =
                    (integrationViewModel.store.second as AppInstallChecker).isAlexaInstalled()
                val alexaDisableLink =
                    (integrationViewModel.store.first as IntegrationRepository).getAlexaDisableLink(isDeviceHaveAlexaApp)
                // With a link, the disable is done outside the app through an ACTION_VIEW intent;
                // without one, the view model disables it directly.
                if (null != alexaDisableLink) {
                    integrationViewModel.liveEvents.post(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(alexaDisableLink)
                        )
                    )
                } else {
                    integrationViewModel.viewModelScope.launch {
                        integrationViewModel.disableIntegration()
                    }
                }

                val stateViewModel: AlexaViewModel = dialog.integrationViewModel.value
                // Collection is active only while the dialog's lifecycle is at least STARTED,
                // which is the flowWithLifecycle default, and it runs in the viewLifecycleOwner lifecycle scope.
                stateViewModel
                    .stateFlow
                    .flowWithLifecycle(dialog.lifecycle)
                    .onEach { state: IntegrationState ->
                        dialog.setCancelable(true)
                        when (state) {
                            // Integrations are refreshed before the navigation and the dismiss() call, in
                            // that order.
                            is IntegrationSuccess -> {
                                dialog.alexaViewModel.refreshIntegrations()

                                AnimatedContentHost.navigate(
                                    dialog,
                                    ToRemoveSuccess(
                                        dialog.getString(2132017926, dialog.getString(2132018903))
                                    ),
                                    null
                                )

                                dialog.dismiss()
                            }
                            is IntegrationError -> {
                                dialog.setCancelable(true)
                            }
                        }
                    }
                    .launchIn(dialog.viewLifecycleOwner.lifecycleScope)

                // setCancelable(false) is set once the collector has been launched; later states set
                // setCancelable(true).
                dialog.setCancelable(false)
            }
            else -> {
                val elvoLioViewModel: ElvoLioViewModel = dialog.elvoLioViewModel.value
                elvoLioViewModel.viewModelScope.launch {
                    elvoLioViewModel.removeIntegration()
                }
                // Removal runs in the view model scope, and setCancelable(false) is set without waiting for
                // it to finish.
                dialog.setCancelable(false)
            }
        }
    }
}
