/*
 * Draws the hot water step's screen from a HotWaterState and sends its back and confirm taps to
 * HotWaterSourceViewModel. The choice rows come from StateUpdater kind 24 built over the state.
 * The confirm button's enabled and busy looks follow the state's flags.
 */
package app.energy.hotwater

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy.appliances.StateUpdater
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTopBar
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The hot water step's screen: back, [titleRes], the choices (StateUpdater kind 24 fills the list)
 * and confirm, enabled once a source is chosen.
 */
@Composable
fun HotWaterSourceContent(state: HotWaterState, viewModel: HotWaterSourceViewModel, @StringRes titleRes: Int) {
    // Keyed on state, so each new state builds fresh row content showing the latest selection,
    // while recompositions with the same state reuse it.
    val listContent = remember(state) { StateUpdater(state, 24) }
    Scaffold(topBar = { AppTopBar(onBackPressed = viewModel::onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(
                stringResource(titleRes),
                style = LocalSkapaTypesets.current.heading.primary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // weight(1f) gives the list the height left between the title and the button, so the
            // button stays below the list.
            LazyColumn(Modifier.weight(1f)) { listContent(this) }
            // The state turns showButtonLoading on while the chosen source is being saved.
            PrimaryButton(
                text = stringResource(R.string.energy_hot_water_confirm),
                modifier = Modifier.padding(16.dp),
                enabled = state.confirmButtonEnabled,
                isLoading = state.showButtonLoading,
                onClick = viewModel::onConfirm,
            )
        }
    }
}
