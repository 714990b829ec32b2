package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.ui.updateStateText
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.UpdateState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

/**
 * The hub's update status (UpdateScreens' details): a spinner while the hub checks for an update, else what the update
 * is doing (up to date, available ...) and the hub's info text, the
 * progress while the update downloads or installs, and the update button while one is available, which
 * calls [onDoUpdate].
 */
@Composable
fun ScreenComposables3.ScrollableColumn(state: UpdateViewModelUiState, onDoUpdate: () -> Unit) =
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // While the hub checks for an update (the view model never clears isLoading: the update state tells).
        if (state.updateState == UpdateState.CHECKING) {
            CircularProgressIndicator()
            return@Column
        }
        Text(stringResource(updateStateText(state.updateState)), color = appColors().textPrimary)
        Text(state.hubInfoText, color = appColors().textPrimary)
        when (state.updateState) {
            UpdateState.DOWNLOADING, UpdateState.INSTALLING ->
                LinearProgressIndicator(progress = { state.progress / 100f }, modifier = Modifier.fillMaxWidth())
            UpdateState.UPDATE_AVAILABLE -> PrimaryButton(text = stringResource(R.string.update_now), onClick = onDoUpdate)
            else -> Unit
        }
    }
