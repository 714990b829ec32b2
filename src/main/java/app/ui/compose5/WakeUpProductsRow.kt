package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui2.ComposeComponents2
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R
import ikea.wakeup.state.WakeUpDetailUiState

/**
 * The wake-up scene's products row (app.session.WakeUpSectionComposable): how many lights wake the
 * user (or that none do yet, [hasLights] false); a click opens the product editor ([onEdit]).
 */
@Composable
fun WakeUpProductsRow(state: WakeUpDetailUiState, onEdit: () -> Unit, hasLights: Boolean) {
    ComposeComponents2.ContentPanel(modifier = Modifier, onClick = onEdit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                ComposeVariants.primary.Label(text = stringResource(R.string.wake_up_detail_lights), modifier = Modifier)
                ComposeVariants.secondary.Label(
                    text = if (hasLights) state.lights.size.toString() else stringResource(R.string.wake_up_products_none),
                    modifier = Modifier,
                )
            }
            ComposeVariants.primary.Label(text = stringResource(R.string.wake_up_products_edit), modifier = Modifier)
        }
    }
}
