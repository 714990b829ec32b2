package app.hub3

import com.selravik.system2.R
import ui.text.TextValue
import ui.text.toStudio

/**
 * ErrorStateUpdater picks which no-internet flag to set from isOldHub, so it never sets both.
 */
data class JalraViaUpdateHubState(
    val title: TextValue,
    val body: TextValue,
    val statusText: TextValue?,
    val progressText: TextValue?,
    val animation: Int,
    val showNextButton: Boolean,
    val showFactoryReset: Boolean,
    val showNoInternet: Boolean,
    val isOldHub: Boolean,
    val showNoInternetOldHub: Boolean
) {
    /**
     * The hub update step's state changes (HubViewModel posts them; each is applied to the current
     * state, so the step keeps whether the hub is an old one): back to checking, a progress value,
     * the update ready for the user's next step, the install pending on the hub, and an error.
     */
    companion object {
        val updateForScanning: (Any?) -> Any? = { state ->
            (state as JalraViaUpdateHubState).copy(
                title = R.string.general_settings_check_updates.toStudio(),
                body = R.string.settings_check_updates_description.toStudio(),
                statusText = null,
                progressText = null,
                animation = 2131951708,
                showNextButton = false,
                showFactoryReset = false,
                showNoInternet = false,
                showNoInternetOldHub = false,
            )
        }

        fun updateForProgress(progress: Int): (Any?) -> Any? = HubStateUpdater(progress, 0)

        val updateForPendingAction: (Any?) -> Any? = { state ->
            (state as JalraViaUpdateHubState).copy(statusText = null, progressText = null, showNextButton = true)
        }

        val updateForInstallingPendingInstall: (Any?) -> Any? = HubStateUpdater(0, 1)

        fun updateForError(error: Throwable): (Any?) -> Any? = ErrorStateUpdater(error, 0)
    }
}
