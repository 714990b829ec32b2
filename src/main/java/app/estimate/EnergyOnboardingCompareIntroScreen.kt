/*
 * Draws the compare intro screen and turns its two controls into navigation events. The stateful
 * entry builds a kind 0 ScreenEventHandler for the given NavHostController and hands it as the
 * callback to the stateless screen. The screen only emits CompareIntroNavigation values: CLOSE
 * from the top bar's close button and CONTINUE from the bottom button.
 */
package app.estimate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.tokens.LocalSkapaTypesets
import app.ui.components.CloseButton
import app.ui2.AppTopBar
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The compare intro screen (CompareIntroDestination): what comparing with similar homes shows, with
 * close and continue. Its events go to [ScreenEventHandler] kind 0 (continue: the comparison; close:
 * the energy home).
 */
@Composable
fun EnergyOnboardingCompareIntroStateful(navController: NavHostController) {
    // Keyed on navController, so recompositions reuse one handler, and a new controller gets a new
    // one.
    val onEvent = remember(navController) { ScreenEventHandler(navController, 0) }
    EnergyOnboardingCompareIntroScreen(onEvent = onEvent)
}

/** The compare intro's content; each control sends its [CompareIntroNavigation] to [onEvent]. */
@Composable
fun EnergyOnboardingCompareIntroScreen(onEvent: (CompareIntroEvent) -> Unit) {
    // Read once here; both texts below take their styles from it.
    val typesets = LocalSkapaTypesets.current
    // The Scaffold's padding is applied before the 16 dp inset, so the column starts below the top
    // bar.
    Scaffold(
        topBar = { AppTopBar(leftContent = { CloseButton { onEvent(CompareIntroNavigation.CLOSE) } }) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.energy_compare_intro_title), style = typesets.heading.primary)
            Text(stringResource(R.string.energy_compare_intro_body), style = typesets.body.regular)
            // Takes all leftover height in the full-size column, which pushes the continue button
            // to the bottom.
            Spacer(Modifier.weight(1f))
            PrimaryButton(text = stringResource(R.string.energy_compare_intro_continue)) {
                onEvent(CompareIntroNavigation.CONTINUE)
            }
        }
    }
}
