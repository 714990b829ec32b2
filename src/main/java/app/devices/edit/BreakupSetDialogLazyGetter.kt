package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.BreakupSetDialog
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Every kind reads from the dialog's W(). Any value other than 0 or 1 returns c().
 */
internal class BreakupSetDialogLazyGetter(val dialog: BreakupSetDialog, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> dialog.W().f()
            1 -> dialog.W().d()
            else -> dialog.W().c()
        }
    }
}
