@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.onboarding.onEmailActionClicked
import app.settings.ui.ObmeTixHolder
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState

/** The hub settings' cards in the compiled form the settings list (LambdaDispatcher kind 22) calls. */
object HubSettingsComposables {

    /**
     * The hub's notification email card (shown while the email is new or not yet verified): its title, the email
     * when there is one, while [isExpanded] what verifying it does, and the button that opens the email step
     * (onEmailActionClicked: the verify-email start is logged and the email step opens).
     */
    @JvmStatic
    fun ObmeTixCard(
        modifier: Modifier,
        state: ObmeTixUiState,
        isExpanded: Boolean,
        actions: ObmeTixHolder,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        OutlinedCard(modifier.fillMaxWidth()) {
            Column(Modifier.padding(Dimens.contentPadding)) {
                Text(stringResource(R.string.hub_email_card_title), style = LocalAppTypography.current.body.regular)
                val email = state.email
                if (email != null) Text(email, style = LocalAppTypography.current.body.regular)
                if (isExpanded) Text(stringResource(R.string.hub_email_card_text), style = LocalAppTypography.current.body.regular)
                TextButton(onClick = { actions.onEmailActionClicked() }) {
                    Text(
                        stringResource(
                            if (state.emailState == EmailVerifyState.EXISTING) R.string.hub_email_card_change
                            else R.string.hub_email_card_verify
                        )
                    )
                }
            }
        }
    }
}
