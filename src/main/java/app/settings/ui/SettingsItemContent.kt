package app.settings.ui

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
    val onAction: Wg.a_2?,
    val mode: Int
) : Wg.o_2 {
    override fun invoke(input: Any?, composerInput: Any?, changedInput: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 ignores input; only the composer and change flags are used.
                val composer = composerInput as K0.l_2?
                val changed = (changedInput as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as K0.p_2).z()) {
                    (composer as K0.p_2).L()
                } else {
                    val action = onAction
                    UpdateComponents.UpdateItem(uiState, action, composer, 0)
                }
                return Jg.v_2.a
            }

            else -> {
                val boxScope = input as s0.v_2
                val composer = composerInput as K0.l_2?
                val changed = (changedInput as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as K0.p_2).f(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as K0.p_2).z()) {
                    (composer as K0.p_2).L()
                } else {
                    val boxDimension = boxScope.c()
                    val action = onAction
                    val state = uiState
                    // The slot lambda is rebuilt on every pass from the current state and action;
                    // only listContent is reused between passes.
                    val slot = composableLambda(composer as Composer, 1612502245, true, ComposableLambdas(13, state, action))
                    val composerImpl = composer as K0.p_2
                    // R here and r(false) below must stay paired around the remembered block.
                    composerImpl.R(517386358)
                    // Uses `or` rather than `||`, so both checks run every time, even when the
                    // first already reports a change.
                    val invalid = composerImpl.c(boxDimension) or composerImpl.f(state)
                    var remembered = composerImpl.H()
                    // Rebuild the list content only when the dimension or the state changed
                    if (invalid || remembered === K0.k_2.a) {
                        remembered = UpdateListContent(boxDimension, state)
                        composerImpl.d0(remembered)
                    }
                    val listContent = remembered as Wg.k_2
                    composerImpl.r(false)
                    ScreenComponents.ScreenContent(
                        null, null, false, null, null, null, false, false, false, false, false, false, false,
                        null, 0L, slot, null, listContent, composerImpl, 0, 196608, 98303
                    )
                }
                return Jg.v_2.a
            }
        }
    }
}
