package app.welneRia

import androidx.navigation.NavOptionsBuilder
import app.state2.ScreenState2
import app.ui.dialogs.ConfirmationState
import com.selravik.system2.data.model.dto.integration.IntegrationParamDTO
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus

/**
 * The state steps and reads the screens hand on by kind (each call site creates one kind):
 * 3 - the residents dialog's confirm was tapped: its button shows loading while the count is saved
 *     (ViewModelActionRef kind 4);
 * 15 - the home size step's confirm was tapped: its button shows loading while the size is saved
 *     (ViewModelActionRef kind 20);
 * 16 - the home size was saved: the button stops loading and is disabled, so a second tap does not save
 *     again while the step goes on (SaveHomeSizeCoroutine);
 * 17 - the Google entry of the integrations status, null while none is loaded (ElvoLio's ConnectionCheck);
 * 28 - the navigation options for the screen a compose activity opens on launch: a single copy on top
 *     (NameSubmitCoroutine).
 */
class UiStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> (value as ConfirmationState).let { ConfirmationState(it.residents, true, it.confirmButtonEnabled) }
        15 -> (value as ScreenState2).let { ScreenState2(it.size, true, it.confirmButtonEnabled) }
        16 -> (value as ScreenState2).let { ScreenState2(it.size, false, false) }
        17 -> (value as IntegrationsStatus?)?.let { IntegrationParamDTO.GoogleStatus(it.googleEnabled) }
        28 -> {
            (value as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        else -> throw IllegalArgumentException("UiStateReducer kind $kind")
    }
}
