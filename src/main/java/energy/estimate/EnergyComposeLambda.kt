@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package energy.estimate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.TextField
import com.selravik.system2.R

/**
 * The content of the yearly estimate form (ConfirmDialog in app.ui.compose5's ComposeHelpersKt
 * hands it to its scaffold as kind 0): a heading, the estimate in kWh a year as a text field and, after
 * a failed save ([EnergyEstimateState.showInputError]), the error text. Typing writes the text into
 * the state; proceeding is enabled while the text is a whole number from 0 to 999999 (the range the
 * loaded estimate is clamped to); done on the keyboard saves as the screen's button does.
 */
class EnergyComposeLambda(
    private val kind: Int,
    private val state: EnergyEstimateState,
    private val viewModel: EnergyEstimateViewModel,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeComposable(composer) { EstimateForm() }
            else -> throw IllegalArgumentException("No estimate content of kind $kind")
        }
    }

    @androidx.compose.runtime.Composable
    private fun EstimateForm() {
        AppText(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
            text = stringResource(R.string.energy_estimate_title),
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.estimate,
            onChange = { text -> viewModel.updateState(reducer = { enter(text) }) },
            singleLine = true,
            onDone = { if (state.isProceedEnabled) viewModel.onDone() },
        )
        if (state.showInputError) {
            AppText(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
                text = stringResource(R.string.energy_estimate_error),
                style = LocalTypography.current.body.secondary,
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}

/** The form after the user typed [text]: the estimate as typed, its number, and whether it may be saved. */
private fun EnergyEstimateState.enter(text: String): EnergyEstimateState {
    val value = text.toIntOrNull()
    return copy(
        estimate = text,
        rawEstimate = value ?: 0,
        showInputError = false,
        isProceedEnabled = value != null && value in 0..999999,
    )
}
