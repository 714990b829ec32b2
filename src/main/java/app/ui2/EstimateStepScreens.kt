package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.estimate.EstimateActions
import app.estimate.EstimateState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The energy estimate step's body (DashboardContentLambda kinds 4 and 5): the title, the yearly
 * estimate once loaded (a spinner on the button meanwhile), the error text when it could not be
 * fetched, and the continue button ([StepNavigationBar]) calling [onContinue].
 */
@Composable
internal fun EstimateStepBody(state: EstimateState, onContinue: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimens.Medium)) {
        Text(stringResource(R.string.energy_estimate_title), style = LocalAppTypography.current.heading.regular)
        if (!state.isLoadingEstimate) Text(state.estimate, style = LocalAppTypography.current.body.regular)
        if (state.showSomethingWentWrong) Text(stringResource(R.string.outlet_something_went_wrong))
        StepNavigationBar(state, object : EstimateActions {
            override fun onContinue() = onContinue.invoke()
        })
    }
}
