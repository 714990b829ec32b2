/*
 * Handles each integration removal state for the confirmation dialog: every state makes the dialog
 * cancelable again, and only IntegrationRemoved navigates to the success screen and dismisses the
 * dialog.
 */
package app.integration

import app.elvolio.ElvoLioState
import app.elvolio.IntegrationRemoved
import app.observer.AnimatedContentHost
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog

class RemoveIntegrationStateHandler(
    private val dialog: ConfirmRemoveIntegrationDialog
) : suspend (ElvoLioState) -> Unit {

    /** The compiled form's constructor (the dialog, then the continuation slot, which stays unused). */
    constructor(dialog: ConfirmRemoveIntegrationDialog, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(dialog)

    override suspend operator fun invoke(integrationState: ElvoLioState) {
        dialog.setCancelable(true)

        when (integrationState) {
            IntegrationRemoved -> {
                // Navigates from the dialog before dismiss(), passing a message built by
                // formatting one string resource into another.
                AnimatedContentHost.navigate(
                    dialog,
                    ToRemoveSuccess(dialog.getString(2132017926, dialog.getString(2132018979))),
                    null
                )
                dialog.dismiss()
            }
            else -> {

            }
        }
    }
}
