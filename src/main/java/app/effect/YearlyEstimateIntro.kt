package app.effect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.selravik.system2.R
import energy.estimate.EnergyEstimateDestination

/** Adds [content] to the graph as the destination at [route] (OnboardingYearlyEstimateScreen.render). */
fun NavGraphBuilder.SetupScreen(route: String, content: @Composable () -> Unit) =
    composable(route) { content() }

/** Navigates to [route] with the given options (OnboardingYearlyEstimateScreen.register). */
fun NavHostController.addParamRoute(route: String, builder: NavOptionsBuilder.() -> Unit) =
    navigate(route, builder)

/**
 * The energy onboarding's yearly estimate intro: tells what the estimate is for; Continue opens the step where it is
 * entered (EnergyEstimateDestination), Back returns to the step before.
 */
@Composable
fun YearlyEstimateIntroContent(navController: NavHostController) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.yearly_estimate_intro_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.yearly_estimate_intro_text), style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.weight(1f))
        Button(
            onClick = { navController.navigate(EnergyEstimateDestination.kind.path) },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.yearly_estimate_intro_continue)) }
        TextButton(onClick = { navController.navigateUp() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.yearly_estimate_intro_back))
        }
    }
}
