/*
 * Reacts to each integration state from the Alexa view model. SUCCESS shows the alexa-removed
 * notification, an IntegrationError writes an error key under SHOW_ERROR in the nav controller's
 * saved state, and any other state is ignored.
 */
package alexa.integration

import app.feedback.notifyResults
import app.ui2.NavHelpers
import ui.text.TextResource
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaProgressFragment

class AlexaStateHandler(private val fragment: AlexaProgressFragment) : suspend (IntegrationState) -> Unit {

    override suspend fun invoke(state: IntegrationState) {
        if (state == AlexaStatus.SUCCESS) {
            notifyResults(fragment, TextResource(R.string.notification_text_alexa_removed), null)
        } else if (state is IntegrationError) {
            val errorCode = state.errorCode
            val handler = fragment.navController
            // 677 means the device could not be reached
            if (errorCode != null && errorCode == 677) {
                with(NavHelpers) { handler.setSavedStateValue("SHOW_ERROR", "unreachable") }
            } else {
                with(NavHelpers) { handler.setSavedStateValue("SHOW_ERROR", "other") }
            }
        }
    }
}
