/*
 * Returns one text of the owner dialog's arguments, chosen by arrow: 0 gives the title, 1 the
 * message, and any other value the confirm label.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ConfirmForgetHubDialog

internal class ConfirmForgetHubAccessor(
    private val owner: ConfirmForgetHubDialog,
    private val arrow: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val c = when (this.arrow) {
            0 -> owner.dialogArgs().title()
            1 -> owner.dialogArgs().message()
            else -> owner.dialogArgs().confirmLabel()
        }
        return c
    }
}
