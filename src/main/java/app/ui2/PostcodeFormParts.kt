package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.energy.postalcode.PostalCodeState
import app.energy.postalcode.PostalCodeStateUpdater
import app.energy.postalcode.PostalCodeViewModel
import app.energy.postalcode.PostalCodeViewModelContract
import app.tokens.Dimens

/**
 * The postal code step's bar (PostcodeConfirmSection's top bar). The step's view model offers no
 * back or close action, so the bar draws no button: it is the scaffold's default fading bar.
 */
@Composable
fun PostcodeTopBar(@Suppress("UNUSED_PARAMETER") viewModel: PostalCodeViewModelContract) {
}

/**
 * The postal code step's form (PostcodeConfirmSection's content): [title] above a one-line field of
 * at most five digits holding the state's code, marked as an error while the state shows one. The
 * field takes focus when the form first shows; the keyboard's done key drops focus and confirms when
 * the confirm button is enabled.
 */
@Composable
fun PostcodeForm(
    focusManager: FocusManager,
    state: PostalCodeState,
    viewModel: PostalCodeViewModelContract,
    focusRequester: FocusRequester,
    title: String,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.Medium)) {
        Text(title)
        ChipButtons.TextField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            value = state.code,
            onValueChange = { viewModel.onCodeChanged(it) },
            maxLength = 5,
            isError = state.showError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                if (state.confirmButtonEnabled) viewModel.onConfirmClick()
            }),
        )
    }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/** A code typed into the form: the step's reducer (PostalCodeStateUpdater) takes it and validates it. */
fun PostalCodeViewModelContract.onCodeChanged(code: String) {
    if (this is PostalCodeViewModel) updateState(PostalCodeStateUpdater(this, code))
}
