package app.actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.icon.CustomIcon2
import app.product.CreateProductViewModel
import app.validation.ValidationResult

/**
 * The name field's Done key on the edit-name form: saves the typed [name] with the picked [icon]
 * when its [validation] passed; an invalid or unchecked name stays in the field.
 */
class SubmitNameAction(
    private val viewModel: CreateProductViewModel,
    private val validation: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val icon: MutableState<Any?>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if ((validation.value as ValidationResult?)?.isValid == true) {
            viewModel.save(name.value as String, icon.value as CustomIcon2?)
        }
    }
}
