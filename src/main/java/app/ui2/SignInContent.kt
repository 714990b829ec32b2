/*
 * Builds the sign-in column from SignInState and routes its two buttons to SignInViewModel. Of the
 * state, only state.dialog is read, and it decides whether the buttons respond.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import com.selravik.system2.R
import signin.SignInState
import signin.SignInViewModel
import theme.Spacing

/**
 * The sign-in screen under StateDialog's notices: the title and why, the sign-in button
 * ([SignInViewModel.onSignIn]) and the "why sign in" link ([SignInViewModel.onInfo]). The buttons take no
 * clicks while a notice ([SignInState.dialog]) is open.
 */
@Composable
fun SignInContent(state: SignInState, viewModel: SignInViewModel) {
    // True only when dialog is SignInDialog.None. Any other value disables both buttons, so
    // onSignIn and onInfo are not called again until the state returns to None.
    val idle = state.dialog == signin.SignInDialog.None
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.medium).padding(top = Spacing.large)) {
        // Marked as a heading in the semantics, so accessibility services can treat the title as
        // the screen's heading.
        TextVariant.Primary.Title(
            stringResource(R.string.signin_screen_title),
            Modifier.fillMaxWidth(),
            semantics = { heading() },
        )
        TextVariant.Secondary.Body(
            stringResource(R.string.signin_info_text),
            Modifier.fillMaxWidth().padding(top = Spacing.small),
        )
        // The button reuses the title string as its label instead of having its own text.
        PrimaryButton(
            text = stringResource(R.string.signin_screen_title),
            modifier = Modifier.padding(top = Spacing.large),
            enabled = idle,
            onClick = viewModel::onSignIn,
        )
        // Uses the same idle gate as the sign-in button, so the info link also ignores taps while
        // a notice is open.
        TextButton(onClick = viewModel::onInfo, enabled = idle, modifier = Modifier.padding(top = Spacing.small)) {
            Text(stringResource(R.string.signin_info_title))
        }
    }
}
