/*
 * Draws the hub setup's success heading and message as a centred column. The heading string is
 * chosen from the setup state, and the message is shown exactly as passed in.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.screen.hub.success.JalraViaSuccessState

/**
 * The hub setup's success message (JalraViaSuccessContent): a heading that follows [state] (the hub
 * just confirmed, the home ready, or a step still to do) over the [message] the screen picked for it.
 */
@Composable
fun ColumnScope.JalraViaSuccessMessage(message: String, state: JalraViaSuccessState) {
    // The when has no else branch, so it must cover every JalraViaSuccessState and a new state
    // will not build until it gets a heading here. For example, NeedsRooms yields the next-step
    // title, while HomeReadyWhenHubConfirmed yields the home-ready one.
    val title = when (state) {
        JalraViaSuccessState.NeedsNameWhenHubConfirmed,
        JalraViaSuccessState.NeedsRoomsWhenHubConfirmed -> R.string.jalravia_success_title_hub_confirmed
        JalraViaSuccessState.HomeReadyWhenHubConfirmed,
        JalraViaSuccessState.HomeReady -> R.string.jalravia_success_title_home_ready
        JalraViaSuccessState.NeedsName,
        JalraViaSuccessState.NeedsRooms -> R.string.jalravia_success_title_next_step
    }
    // Dimens.contentPadding serves both as the outer padding and as the gap between the heading
    // and the message.
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
    ) {
        // The heading and the message use different typography but the same colour. Both are
        // centred so that wrapped lines stay aligned under each other.
        Text(
            text = stringResource(title),
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = message,
            style = LocalTypography.current.body.primary,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
