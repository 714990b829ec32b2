package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.hub.ui.SceneViewModel
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The hub scene screen's "hub not running" dialog (StateDialog, ButtonStyle.HubNotRunning): says the hub can't be
 * reached; "Try again" retries (SceneActions.onRetry) and closes it, "Ok" only closes it.
 */
@Composable
fun ConfirmOnboardingScreen(modifier: Modifier, viewModel: SceneViewModel) =
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Text(stringResource(R.string.hub_not_running_title), color = appColors().textPrimary)
        Text(stringResource(R.string.hub_not_running_text), color = appColors().textSecondary)
        AppButton(
            text = stringResource(R.string.retry_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { viewModel.hideAllDialogs(); viewModel.onRetry() },
        )
        AppButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = viewModel::hideAllDialogs)
    }
