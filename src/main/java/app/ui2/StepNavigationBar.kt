package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.estimate.EstimateActions
import app.estimate.EstimateState
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The estimate step's bottom bar (HubStateContent): one full-width "Continue" button, showing
 * progress while the estimate loads, that calls [EstimateActions.onContinue].
 */
@Composable
fun StepNavigationBar(state: EstimateState, actions: EstimateActions) {
    PrimaryButton(
        text = stringResource(R.string.button_continue),
        modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
        isLoading = state.isLoadingEstimate,
        onClick = actions::onContinue,
    )
}
