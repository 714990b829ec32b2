/*
 * Serves as a three-argument composable body whose work is picked by mode. Mode 0 renders
 * UpdateComponents.UpdateItem from the stored state and action. Every other mode reads the box's
 * maximum width and gives ScreenComponents.ScreenContent two things: a slot built from
 * ComposableLambdas, and a list content remembered across recompositions. Both branches skip their
 * work when the changed flags and the composer allow it, and both return Unit.
 */
package app.settings.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import composables.ComposableLambdas
import layout.UpdateListContent
import screens.ScreenComponents
import screens.UpdateComponents
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Mode 0 shows the update item of the settings list.
 * Mode 1 lays out the update screen inside a box with constraints.
 */
class SettingsItemContent(
    val uiState: UpdateViewModelUiState?,
    val onAction: (() -> Unit)?,
    val mode: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(input: Any?, composerInput: Any?, changedInput: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerInput as Composer?
                val changed = (changedInput as Number).toInt()
                // When the masked changed bits equal 16 and the composer is skipping, the earlier
                // output is kept and UpdateItem is not called.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val action = onAction
                    UpdateComponents.UpdateItem(uiState, action, composer, 0)
                }
                return Unit
            }

            else -> {
                val boxScope = input as BoxWithConstraintsScope
                val composer = composerInput as Composer?
                val changed = (changedInput as Number).toInt()
                // When the caller left these bits unset, the composer is asked whether the box
                // scope changed, and 4 or 2 is merged into the flags that the skip test below
                // reads.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Only the width feeds the remember check, so a change in the box's height
                    // alone does not rebuild the list content.
                    val boxDimension = boxScope.maxWidth.value
                    val action = onAction
                    val state = uiState
                    val slot = composableLambda(composer as Composer, 1612502245, true, ComposableLambdas(13, state, action))
                    val composerImpl = composer as Composer
                    // startReplaceableGroup here and r(false) below must stay paired around the remembered block.
                    composerImpl.startReplaceableGroup(517386358)
                    // Both changed calls run, because Boolean or does not short-circuit, so the
                    // composer records the current width and state even when the first already
                    // differs.
                    val invalid = composerImpl.changed(boxDimension) or composerImpl.changed(state)
                    var remembered = composerImpl.rememberedValue()
                    // Rebuild the list content only when the dimension or the state changed
                    if (invalid || remembered === Composer.Empty) {
                        remembered = UpdateListContent(boxDimension, state)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val listContent = remembered as (Any?) -> Any?
                    composerImpl.r(false)
                    ScreenComponents.ScreenContent(
                        null, null, false, null, null, null, false, false, false, false, false, false, false,
                        null, 0L, slot, null, listContent, composerImpl, 0, 196608, 98303
                    )
                }
                return Unit
            }
        }
    }
}
