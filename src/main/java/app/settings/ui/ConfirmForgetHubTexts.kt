package app.settings.ui

import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ConfirmForgetHubDialog

/**
 * The forget-hub sheet's texts as ConfirmForgetHubAccessor reads them: the question as title, what
 * forgetting does as message, and the forget button's label.
 */
internal class ConfirmForgetHubTexts(private val dialog: ConfirmForgetHubDialog) {
    fun title(): String = dialog.getString(R.string.settings_forget_hub_question)
    fun message(): String = dialog.getString(R.string.settings_forget_hub_message)
    fun confirmLabel(): String = dialog.getString(R.string.settings_forget_hub_button)
}

internal fun ConfirmForgetHubDialog.dialogArgs(): ConfirmForgetHubTexts = ConfirmForgetHubTexts(this)
