package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home5.AuthActions
import app.home5.OnboardingRenderer
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

// The forms the member sign-in's login step (AuthScreenContent.LoginButton) uses.

/**
 * [TopBarLayout.TopBarWithInsets] whose rows are spaced by [alignment] and whose list is filled by [onAction]
 * (the login step: `onAction = DispatchLambda(actions, AuthActions::onAction)`).
 */
@Composable
fun TopBarLayout.TopBarWithInsets(
    topBar: TopBar,
    buttons: Buttons?,
    alignment: Arrangement.Vertical,
    contentPadding: PaddingValues,
    onAction: (LazyListScope) -> Unit,
) = TopBarWithInsets(
    topBar = topBar,
    buttons = buttons,
    verticalArrangement = alignment,
    contentPadding = contentPadding,
    content = { onAction(this) },
)

/**
 * The login step's list under its button: the underlined member policy link (OnboardingRenderer's list-item body,
 * kind 4), which opens the policy ([AuthActions.showPolicy]).
 */
fun AuthActions.onAction(list: LazyListScope) {
    val policyLink = OnboardingRenderer(this, 4)
    list.item { policyLink(this, currentComposer, 0) }
}
