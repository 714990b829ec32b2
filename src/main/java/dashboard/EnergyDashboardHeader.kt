/*
 * Draws the energy dashboard header as one column of a title, a loading bar and a get-started
 * block, and sends every tap back to the caller's lambdas. It keeps no state of its own, so what
 * shows depends only on its parameters at each recomposition. The get-started block appears only
 * when showGetStarted is true and isConnected is false, and loading disables both of its buttons.
 */
package dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.StudioButton
import app.ui.components.ItemStyleAlt
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * The energy dashboard's header (ScreenLayoutUtils.EnergyContent): its title, a progress bar while [isLoading], and,
 * while the home is not connected to its energy data ([showGetStarted], not [isConnected]), the way in: what
 * connecting does (its info: [showGetStartedDialog]), Connect ([onConnectClick]: the power of attorney's next step for
 * [state]) and Set up my home ([onConnectMyClick]: the home's energy profile).
 */
@Composable
fun EnergyDashboardHeader(
    modifier: Modifier,
    state: PoaState,
    showGetStarted: Boolean,
    isLoading: Boolean,
    isConnected: Boolean,
    showGetStartedDialog: () -> Unit,
    onConnectClick: () -> Unit,
    onConnectMyClick: () -> Unit,
) {
    // Dimens.itemSpacing goes between each pair of shown children, so a hidden bar or block leaves
    // no extra gap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text(
            stringResource(R.string.energy_dashboard_title),
            style = LocalAppTypography.current.heading.regular,
            color = AppTheme.colors.textPrimary,
        )
        // No progress value is passed, so the bar is indeterminate and shows only while isLoading.
        if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        // Both conditions must hold: showGetStarted true with isConnected true shows only the
        // title and maybe the bar.
        if (showGetStarted && !isConnected) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text the row's remaining width, keeping the info button at
                // the row's end.
                Text(
                    stringResource(R.string.energy_dashboard_get_started_text),
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.body.regular,
                    color = AppTheme.colors.textPrimary,
                )
                IconButton(onClick = showGetStartedDialog) {
                    Icon(painterResource(R.drawable.ic_info), contentDescription = stringResource(R.string.content_description_info))
                }
            }
            // Connect is disabled while loading and while state is AwaitingConfirmation or
            // AwaitingFirstDataSync; any other PoaState enables it once loading ends.
            StudioButton(
                text = stringResource(R.string.energy_dashboard_connect),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading && state != PoaState.AwaitingConfirmation && state != PoaState.AwaitingFirstDataSync,
                onClick = onConnectClick,
            )
            // Unlike Connect, this button depends only on isLoading, not on state.
            StudioButton(
                text = stringResource(R.string.energy_dashboard_set_up_home),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading,
                style = ItemStyleAlt,
                onClick = onConnectMyClick,
            )
        }
    }
}
