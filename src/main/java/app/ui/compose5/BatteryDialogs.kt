/*
 * Shows a confirmation dialog with a title, a description, a confirm button, an optional dismiss
 * button and optional extra content, using the Compose restart-group protocol. It first works out
 * which arguments changed and records this in a dirty bit set, then skips the body when nothing
 * changed. Otherwise it fills in defaulted arguments from defaultsMask and hands a composable
 * content lambda to DialogComponents.dialog. The block stored at the end lets the runtime call the
 * function again with the resolved values.
 */
package app.ui.compose5

import compose2.PanelButton
import com.selravik.system2.domain.model.device.BatteryInfo
import composable.ComposableLambdas
import app.device.model.BatteryDevice
import dialogs.DialogContentLambda
import material.DialogState
import app.ui.layout.ScaffoldLayout
import runtime.Composer
import runtime.ComposerImpl
import scaffold.ConfirmDialogRecompose
import ui.Modifier
import ui.ModifierCompanion
import app.ui2.block

fun showConfirmDialog(visible: Boolean, onDismissRequest: () -> Unit, modifier: Modifier, dialogState: DialogState, title: String, description: String, confirmButton: PanelButton, dismissButton: PanelButton?, extra: kotlin.jvm.functions.Function3<Any, Composer, Int, Unit>?, composer: Composer, changed: Int, defaultsMask: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(544905556) // Start restart group
    
    var realChanged = changed
    // Each argument has its own slot of bits in changed. When the caller left a slot empty, the
    // composer compares the value itself: for example, visible gets 4 if it differs from the last
    // composition and 2 if it is equal.
    if ((changed and 6) == 0) realChanged = realChanged or (if (impl.changed(visible)) 4 else 2)
    if ((changed and 48) == 0) realChanged = realChanged or (if (impl.changedInstance(onDismissRequest)) 32 else 16)
    // modifier and dialog state are not compared
    var flags = realChanged or 384
    if ((changed and 3072) == 0) flags = realChanged or 1408
    
    if ((changed and 24576) == 0) flags = flags or (if (impl.changed(title)) 16384 else 8192)
    if ((196608 and changed) == 0) flags = flags or (if (impl.changed(description)) 131072 else 65536)
    if ((1572864 and changed) == 0) flags = flags or (if (if ((2097152 and changed) == 0) impl.changed(confirmButton) else impl.changedInstance(confirmButton)) 1048576 else 524288)
    
    var dirty = 12582912 or flags
    val extraDefault = defaultsMask and 256
    var realExtra = extra
    
    // With bit 256 of defaultsMask set, extra counts as defaulted, so its slot is filled without
    // asking the composer to compare it.
    if (extraDefault != 0) {
        dirty = 113246208 or flags
    } else if ((100663296 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(extra)) 67108864 else 33554432)
    }
    
    val realModifier: Modifier
    val realDialogState: DialogState
    val realDismissButton: PanelButton?
    if ((dirty and 38347923) == 38347922 && impl.isSkipping()) {
        impl.skipToGroupEnd()
        realModifier = modifier
        realDialogState = dialogState
        realDismissButton = dismissButton
    } else {
        impl.startDefaults()
        val contentFlags: Int
        // Bit 1 of changed means the caller already resolved the defaults, so the passed values
        // are reused unless the composer reports that defaults are invalid.
        if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
            impl.skipToGroupEnd()
            realModifier = modifier
            realDialogState = dialogState
            realDismissButton = dismissButton
            // Clears bits 10 to 12, the dialog state slot that was marked without comparison.
            contentFlags = dirty and 7168.inv()
        } else {
            val companion = ModifierCompanion.INSTANCE
            // Each bit of defaultsMask selects one default: 8 remembers a new dialog state, 4 uses
            // the empty Modifier, 128 drops the dismiss button, and 256 drops the extra content.
            realDialogState = if ((defaultsMask and 8) != 0) ScaffoldLayout.rememberDialogState(0, 3, impl, false) else dialogState
            contentFlags = dirty and 7168.inv()
            realModifier = if ((defaultsMask and 4) != 0) companion else modifier
            realDismissButton = if ((defaultsMask and 128) != 0) null else dismissButton
            if (extraDefault != 0) {
                realExtra = null
            }
        }
        
        impl.endDefaults()
        
        // Only bits 1 to 9 of the flags reach dialog, which are the slots of visible,
        // onDismissRequest and modifier.
        DialogComponents.dialog(visible, onDismissRequest, realModifier, null, realDialogState, null, null, null, 0L, 0L, ComposableLambdas.composableLambda(impl, 750485696, DialogContentLambda(title, description, realExtra, confirmButton, realDismissButton)), impl, contentFlags and 1022, 6, 1000)
    }

    // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise,
    // the stored block reruns the function with the original changed and defaultsMask.
    val endScope = impl.endRestartGroup()
    if (endScope != null) {
        endScope.block = ConfirmDialogRecompose(visible, onDismissRequest, realModifier, realDialogState, title, description, confirmButton, realDismissButton, realExtra, changed, defaultsMask)
    }
}
