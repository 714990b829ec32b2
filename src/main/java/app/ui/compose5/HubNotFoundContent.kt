package app.ui.compose5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.onboarding.HubNotFoundState
import app.tokens.Dimens
import app.ui.compose2.AlertDialogContent
import app.ui.compose2.ComposeText
import com.selravik.system2.R

/**
 * The hub-not-found confirmation's body (ExpandableListUi.ConfirmationDialog): no hub found, what to
 * check, and, while the phone's local network search is locked ([HubNotFoundState.phoneRebootNeeded]),
 * the advice to restart the phone (as the onboarding flow's hub-not-found page shows it).
 */
@Composable
fun CompositionLocalsContent(state: HubNotFoundState) {
    AlertDialogContent(
        image = R.drawable.ic_different_hub,
        title = stringResource(R.string.hub_onboarding_hub_not_found_title),
        description = stringResource(R.string.hub_onboarding_hub_not_found_text),
    )
    if (state.phoneRebootNeeded) {
        ComposeText(
            text = stringResource(R.string.hub_onboarding_restart_phone_text),
            modifier = Modifier.padding(horizontal = Dimens.f),
        )
    }
}
