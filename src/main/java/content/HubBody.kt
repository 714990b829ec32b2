/*
 * Lays out the hub naming step: a row of tappable name suggestions above a single-line name field
 * that shows its error under it. Every change to the name, whether from a tapped suggestion or
 * from typing, goes to the view model through updateState. The view model's state then drives what
 * is drawn: the selected chip, the field's text, the error and whether Done saves. The field is
 * focused once when the step first appears, and Done hides the keyboard before it either saves the
 * name or only clears focus.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.devices.onboarding.ValidatedInputUpdater
import app.devices.ui3.JalraViaNameState
import app.devices.ui3.JalraViaNameViewModel
import app.lights.TextLambda
import app.tokens.Dimens
import app.ui.compose5.validateInput
import com.selravik.system2.R

/**
 * The hub name step's body (a compiled composable lambda, kind 10), as app.ui2.dialogContent
 * hands it to the screen: the name suggestions (a tap takes one as the name), the name field
 * with its check (focused when the step opens; Done closes the keyboard and saves through
 * [viewModel] when the name is valid, else clears focus).
 */
class HubBody(
    private val state: JalraViaNameState,
    private val keyboard: SoftwareKeyboardController?,
    private val focusRequester: FocusRequester,
    private val viewModel: JalraViaNameViewModel,
    private val focusManager: FocusManager,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Neither the scope, the change flags nor the kind are read, so this body has no skip check
     * and is rebuilt on every recomposition.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            // FlowRow wraps the chips onto further lines when they do not fit the width.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
                // Each suggestion is resolved to its display text first, so matching against the
                // state's selected suggestion compares the same resolved text. For example, a
                // resolved "Living room" is drawn as selected only while the state's
                // selectedSuggestion is "Living room".
                state.suggestions.forEach { suggestion ->
                    val text = suggestion.resolveComposable()
                    FilterChip(
                        selected = state.selectedSuggestion == text,
                        onClick = { viewModel.updateState(TextLambda(text, 1)) },
                        label = { Text(text) },
                    )
                }
            }
            // A null error message means the name is valid. The field is then drawn without the
            // error style and without supporting text.
            val errorText = state.errorMessage?.resolveComposable()
            // Every keystroke is checked through validateInput, and both the result and the raw
            // text are handed to the view model. The field shows state.inputText, so the typed
            // text only appears once the updated state comes back.
            OutlinedTextField(
                value = state.inputText,
                onValueChange = { text -> viewModel.updateState(ValidatedInputUpdater(validateInput(text), text)) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = { Text(stringResource(R.string.hub_name_hint)) },
                isError = errorText != null,
                supportingText = errorText?.let { text -> { Text(text) } },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboard?.hide()
                    if (state.nextButtonEnabled) viewModel.submitName() else focusManager.clearFocus()
                }),
            )
        }
        // Keyed on the focus requester, this runs once and not on each recomposition. Effects
        // start after the composition is applied, so the field's focusRequester modifier is
        // already attached when focus is requested.
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }
}
