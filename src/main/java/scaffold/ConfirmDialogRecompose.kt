@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose5.showConfirmDialog
import compose2.PanelButton
import material.DialogState

/**
 * The restart block of the confirm dialog's compiled form (app.ui.compose5.showConfirmDialog in
 * BatteryDialogs.kt): recomposes it with the values it resolved, the caller's [changed] flags
 * (forced) and [defaultsMask].
 */
class ConfirmDialogRecompose(
    private val visible: Boolean,
    private val onDismissRequest: () -> Unit,
    private val modifier: Modifier,
    private val dialogState: DialogState,
    private val title: String,
    private val description: String,
    private val confirmButton: PanelButton,
    private val dismissButton: PanelButton?,
    private val extra: kotlin.jvm.functions.Function3<Any, Composer, Int, Unit>?,
    private val changed: Int,
    private val defaultsMask: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) = showConfirmDialog(
        visible, onDismissRequest, modifier, dialogState, title, description, confirmButton, dismissButton, extra,
        composer, updateChangedFlags(changed or 1), defaultsMask,
    )
}
