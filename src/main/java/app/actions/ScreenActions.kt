package app.actions

import androidx.compose.runtime.MutableState
import app.product.EditUiState

/**
 * A screen's button over its state, by kind: 21 (the edit-name form's icon button) opens the icon
 * picker ([target] = the picker's visibility) unless the form is saving.
 */
class ScreenActions(
    private val kind: Int,
    private val state: EditUiState,
    private val target: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> if (!state.isSaving) target.value = true
            else -> throw IllegalArgumentException("No screen action of kind $kind")
        }
    }
}
