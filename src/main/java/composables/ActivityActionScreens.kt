/*
 * Lays out the activity action screen in the caller's composer: a back bar at the top and a
 * Continue button pinned to the bottom, both wired to the view model. The button can be used only
 * while the state holds an action.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import activityaction.ActivityActionState
import activityaction.ActivityActionViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import com.selravik.system2.R
import designsystem.BackTopBar

/**
 * The activity action screen (app.energy4.RouteScreens route 25): back, and Continue, which starts
 * the route's activity action; [contentPadding] packs the extra horizontal (high 32 bits) and
 * vertical (low 32 bits) padding in dp.
 */
object ActivityActionScreens {
    @JvmStatic
    fun content(state: ActivityActionState, viewModel: ActivityActionViewModel, contentPadding: Long, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The unsigned shift brings the high half down, so a packed 0x0000001000000008 gives 16
        // here.
        val horizontal = (contentPadding ushr 32).toInt().dp
        // toInt keeps the low 32 bits, so the same packed value gives 8.
        val vertical = contentPadding.toInt().dp
        Column(Modifier.fillMaxSize().padding(horizontal = horizontal, vertical = vertical)) {
            BackTopBar(onBack = viewModel::onBack)
            // Weight 1 gives the box all the height left under the bar, and BottomCenter holds the
            // button at its bottom.
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.BottomCenter) {
                Button(
                    onClick = viewModel::onLaunch,
                    enabled = state.action != null,
                    modifier = Modifier.fillMaxWidth().padding(Dimens.large),
                ) { Text(stringResource(R.string.button_continue)) }
            }
        }
    }
}
