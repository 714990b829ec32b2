/*
 * Builds the product edit form: a title, a row holding a round icon button and a name text field,
 * and a small primary button below them. Four MutableState holders (icon, icon-picker flag, name,
 * validation result) are read during composition and handed to action objects, so writes from
 * those actions trigger recomposition here. Typing writes the text and its validation result back
 * into state. The keyboard Done action and the primary button each hand the current state to their
 * own action object.
 */
package app.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.actions.ScreenActions
import app.actions.SubmitNameAction
import app.graphics.IconSource
import app.icon.CustomIcon2
import app.tokens.Dimens
import app.ui.compose5.RoundIconButton
import app.ui.components.Size
import app.ui2.ChipButtons
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.IconUtils
import app.ui2.PrimaryButton
import app.validation.ValidationResult
import androidx.compose.foundation.layout.ColumnScope

/**
 * Each MutableState is read with an unchecked cast, so the holders must hold the types this code
 * expects: icon a CustomIcon2, name a String, validation a ValidationResult or null. Any other
 * value throws ClassCastException during composition.
 */
class EditScreenBody(
    private val titleRes: Int,
    private val state: EditUiState,
    private val viewModel: CreateProductViewModel,
    private val icon: MutableState<Any?>,
    private val showIconPicker: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val validation: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(modifier: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
        ) {
            // The title comes from the string resource id passed in as titleRes.
            ComposeVariants.primary.resourceLabel(this@EditScreenBody.titleRes)

            Row(modifier = Modifier.fillMaxWidth()) {
                RoundIconButton(
                    icon = IconSource(IconUtils.iconRes(this@EditScreenBody.icon.value as CustomIcon2)),
                    contentColor = AppTheme.colors.iconTint,
                    containerColor = AppTheme.colors.iconBackground,
                    size = Dimens.iconButtonSize,
                    onClick = remember(this@EditScreenBody.state) {
                        ScreenActions(21, this@EditScreenBody.state, this@EditScreenBody.showIconPicker)
                    },
                )

                val nameInput = this@EditScreenBody.name.value as String
                val inputError = this@EditScreenBody.validation.value as ValidationResult?
                val isError = inputError != null && !inputError.isValid
                // stringResource is called only when the result carries an errorRes, so a valid
                // result or a missing result gives a null message.
                val errorMessage: String? = inputError?.errorRes?.let { stringResource(it) }
                val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
                // This is keyed on viewModel, so the Done action keeps the same view model until a
                // different one is passed in.
                val submitName = remember(this@EditScreenBody.viewModel) {
                    SubmitNameAction(
                        this@EditScreenBody.viewModel,
                        this@EditScreenBody.validation,
                        this@EditScreenBody.name,
                        this@EditScreenBody.icon
                    )
                }
                // The field can be edited only while no save is running.
                val isInputValid = !this@EditScreenBody.state.isSaving
                // This has no key, so one updater is created for the life of this composition.
                // Mode 1 stores each new text in name and its validateInput result in validation.
                val updateNameButton: (Any?) -> Unit = remember {
                    EditStateUpdater(this@EditScreenBody.name, this@EditScreenBody.validation, 1)
                }

                ChipButtons.TextField(
                    modifier = Modifier.padding(start = Dimens.fieldSpacing),
                    value = nameInput,
                    onValueChange = updateNameButton,
                    enabled = isInputValid,
                    maxLength = 25,
                    error = errorMessage,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(onDone = submitName),
                )
            }

            PrimaryButton(
                text = stringResource(2132018949),
                enabled = !this@EditScreenBody.state.isSaving &&
                    (this@EditScreenBody.validation.value as ValidationResult?)?.isValid == true,
                size = Size.Small,
                onClick = remember(this@EditScreenBody.viewModel) {
                    EditActions(this@EditScreenBody.viewModel, this@EditScreenBody.name, this@EditScreenBody.icon, 1)
                },
            )
        }
    }
}
