package app.product

import androidx.compose.runtime.MutableState
import app.icon.CustomIcon2

/**
 * The edit-name form's buttons, by kind: 1 (save) saves the typed [name] with the picked [icon].
 */
class EditActions(
    private val viewModel: CreateProductViewModel,
    private val name: MutableState<Any?>,
    private val icon: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.save(name.value as String, icon.value as CustomIcon2?)
            else -> throw IllegalArgumentException("No edit action of kind $kind")
        }
    }
}
