/*
 * Wraps trigger-related content in shared panel and screen layouts and supplies two numeric clamp
 * helpers. The three panel composables each place one content composable inside a ContentPanel
 * with the same top padding, and differ only in horizontal padding. DeleteButton builds a full
 * screen from a top bar, a list of items and a bottom bar, passing one DashboardState and one
 * DashboardCallbacks to all three. StatusLabels picks its caption text from two flags. The clamp
 * helpers keep no state and use none of the composables.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.callbacks.DashboardCallbacks
import app.dashboard.DashboardState
import app.scene.trigger.DeviceCapabilityModelNumberUi
import app.scene.trigger.SensorTriggerSelectedDeviceCapability
import app.scene.trigger.TriggerDetails
import app.studio.ButtonBar
import app.studio.TopBarContent
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.components.ItemStyleDefault
import app.ui.panels.ContentPanel
import app.ui2.TextVariant as TextToken
import compose2.PanelButton

object PageDeleteUi {

    @Composable
    fun PageList(
        details: TriggerDetails,
        callbacks: DashboardCallbacks,
    ) {
        ContentPanel(
            modifier = Modifier.padding(top = Dimens.top),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        ) {
            TriggerDetailsContent(details, callbacks)
        }
    }

    @Composable
    @JvmStatic
    fun Placeholder(
        panel: SensorTriggerSelectedDeviceCapability,
    ) {
        ContentPanel(
            modifier = Modifier.padding(top = Dimens.top),
            contentPadding = PaddingValues(horizontal = Dimens.horizontal),
        ) {
            SelectedCapabilityContent(panel)
        }
    }

    @Composable
    @JvmStatic
    fun EmptyHint(
        panel: DeviceCapabilityModelNumberUi,
    ) {
        ContentPanel(
            modifier = Modifier.padding(top = Dimens.top),
            contentPadding = PaddingValues(horizontal = Dimens.horizontal),
        ) {
            ModelNumberContent(panel)
        }
    }

    @Composable
    fun DeleteButton(
        state: DashboardState,
        callbacks: DashboardCallbacks,
    ) {
        // The button is built with enabled fixed to true, so deleteTrigger runs on every tap
        // whatever the state holds, and its label is resolved during composition.
        val btn = PanelButton(
            label = stringResource(2132020211),
            enabled = true,
            variant = ItemStyleDefault,
            onClick = callbacks::deleteTrigger,
        )
        // The top bar, the items and the bottom button all receive the same state and callbacks,
        // so a single deleteTrigger reference serves the whole screen.
        TopBarLayout.Screen(
            topBar = TopBarContent({ DeleteTriggerTopBar(callbacks, state) }, 3),
            bottomBar = ButtonBar(btn),
            verticalArrangement = Arrangement.spacedBy(Dimens.top),
            contentPadding = PaddingValues(horizontal = Dimens.horizontal),
        ) {
            deleteTriggerItems(state, callbacks)
        }
    }

    @Composable
    @JvmStatic
    fun StatusLabels(hasEdit: Boolean, hasSave: Boolean) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontal)
                .padding(top = Dimens.small)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // hasEdit wins over hasSave in both captions. When both flags are false, both texts
            // are empty strings, so the Row still lays out two blank captions. The resource shown
            // on the left when only hasSave is set is the same one shown on the right... no, on
            // the left when hasEdit is set.
            TextToken.Caption.Text(
                if (hasEdit) stringResource(2132019143)
                else if (hasSave) stringResource(2132019190)
                else ""
            )
            TextToken.Caption.Text(
                if (hasEdit) stringResource(2132019144)
                else if (hasSave) stringResource(2132019143)
                else ""
            )
        }
    }

    /**
     * Checks the lower bound first, so clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives
     * 0. If min is greater than max, any value below min returns min: clampInt(5, 10, 0) gives 10.
     */
    fun clampInt(value: Int, min: Int, max: Int): Int = when {
        value < min -> min
        value > max -> max
        else -> value
    }

    /**
     * Float comparisons with NaN are false both ways, so a NaN value falls through to the else
     * branch and comes back unchanged.
     */
    fun clampFloat(value: Float, min: Float, max: Float): Float = when {
        value < min -> min
        value > max -> max
        else -> value
    }
}
