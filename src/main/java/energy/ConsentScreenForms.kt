package energy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.ScreenLayoutUtils
import app.ui.compose5.SecondaryButton
import app.ui2.PrimaryButton
import com.selravik.system2.R
import energy.analytics2.PoaFlowTracker

// The energy consent screen's pieces (ConsentScreenLambda) in the forms it calls them.

/** A section headed by [title] over its [content]. */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        content()
    }
}

/** The energy promo section (app.ui.compose5.InsightsSection) over the consent state and its actions. */
@Composable
fun InsightsSection(modifier: Modifier, state: ConsentState, actions: ConsentViewActions) =
    app.ui.compose5.InsightsSection(modifier, state, actions, currentComposer, 0)

/**
 * The energy dashboard once consent is given (ScreenLayoutUtils.ErrorScreen, which tracks the POA
 * flow with [errorHandler]); [action] runs when the dashboard's data fails to load.
 */
@Composable
fun ErrorScreen(action: () -> Unit, errorHandler: PoaFlowTracker) = ScreenLayoutUtils.ErrorScreen(action, errorHandler)

/** The consent screen's two buttons, usable only while [enabled]: [first] declines, [second] continues. */
@Composable
fun ActionPair(enabled: Boolean, first: () -> Unit, second: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding),
    ) {
        SecondaryButton(stringResource(R.string.energy_consent_no_thanks), Modifier.weight(1f)) { if (enabled) first() }
        PrimaryButton(stringResource(R.string.button_continue), Modifier.weight(1f), enabled = enabled, onClick = second)
    }
}
