/*
 * Draws the energy screen's summary in one of two forms. Each form runs its Compose body on the
 * composer its caller passes in, through invokeComposable. The first form is a single placeholder
 * text for when nothing is measured. The second is a column of label and kWh rows followed by a
 * learn more button. The caller picks which form to call, and neither keeps any state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import consumption.EnergySummary

/** The energy screen's summary rows in the compiled form LambdaDispatcher kind 19 calls. */
object EnergyRows {
    /** Nothing measured yet. */
    @JvmStatic
    fun EnergyEmpty(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(stringResource(R.string.energy_summary_empty), Modifier.padding(Dimens.contentPadding))
    }

    /** One row per summary line (label, kWh), then the learn more link ([onLearnMore]). */
    @JvmStatic
    fun EnergyOverview(summary: EnergySummary, onLearnMore: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                // An empty entries list leaves only the learn more button.
                summary.entries.forEach { entry ->
                    Row(Modifier.fillMaxWidth()) {
                        // The label's weight gives it the width the kWh text leaves, which pushes
                        // the figure to the row's right end.
                        Text(entry.label, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                        Text(stringResource(R.string.energy_summary_kwh, entry.kilowattHours))
                    }
                }
                TextButton(onClick = onLearnMore) { Text(stringResource(R.string.energy_summary_learn_more)) }
            }
        }
}
