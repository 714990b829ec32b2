/*
 * Lays out the consent screen from a ConsentState and passes the user's input back through
 * ConsentViewActions. Inside a full-size container kept clear of the system bars, a titled section
 * sits above one of two branches. When showGetStarted is true it shows the insights content;
 * otherwise it shows an error screen whose action is the view model's showSomethingWentWrong. A
 * button pair follows below.
 */
package energy

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.ErrorScreen
import app.ui.compose5.InsightsSection
import app.ui.layout.HorizontalDividerCompose
import app.ui2.ActionPair
import app.ui2.TitledSection
import app.ui2.stringResource
import energy.analytics2.PoaFlowTracker

@Composable
fun ConsentScreenLambda(
    state: ConsentState,
    actions: ConsentViewActions,
    bottomPadding: Float,
    errorHandler: PoaFlowTracker,
) {
    HorizontalDividerCompose(
        Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(Modifier) {
                TitledSection(stringResource(2132018506), content = {})
                if (state.showGetStarted) {
                    // bottomPadding is read as a count of dp, so 16f gives 16.dp of bottom space.
                    // The error branch gets no such padding.
                    InsightsSection(
                        Modifier
                            .fillMaxSize()
                            .padding(bottom = bottomPadding.dp),
                        state,
                        actions,
                    )
                } else {
                    ErrorScreen(
                        action = actions::showSomethingWentWrong,
                        errorHandler = errorHandler,
                    )
                }
            }
        }
        // Both buttons are enabled only while showSomethingWentWrong is false; first declines,
        // second continues.
        ActionPair(
            enabled = !state.showSomethingWentWrong,
            first = actions::onNoThanks,
            second = actions::onContinue,
        )
    }
}
