/*
 * Holds Compose helpers for several screens. ConfirmDialog draws the energy estimate confirm
 * screen directly on the Composer: it merges the caller's change flags with its own checks, skips
 * when nothing changed, remembers the done callback, and registers a restart lambda when its group
 * ends. The border helpers all lead into one border(width, brush, shape), which adds a
 * BorderModifierNodeElement. The remaining functions are small checks or thin composables that
 * forward to other content or lay out one row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeHelpersKt")

package app.ui.compose5

import android.text.InputType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import android.widget.EditText
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import compose2.PanelButton
import app.dialogs.ConfirmDialogUpdate
import app.estimate.ComposeLambda
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.StringResources
import energy.estimate.EnergyComposeLambda
import energy.estimate.EnergyEstimateState
import energy.estimate.EnergyEstimateViewModel
import app.dashboard.asScopedContent

fun ConfirmDialog(
    state: EnergyEstimateState,
    viewModel: EnergyEstimateViewModel,
    composer: Composer,
    changedRaw: Int
) {
    // changedRaw stays untouched for the restart lambda, while changed collects the results of the
    // checks made here.
    var changed = changedRaw
    val c = composer as Composer
    c.startRestartGroup(-87221332)
    // Bits 1–2 describe state; when the caller left them zero, the composer compares state by
    // instance and records 4 for changed or 2 for same.
    if ((changedRaw and 6) == 0) {
        changed = changed or if (c.changedInstance(state)) 4 else 2
    }
    if ((changedRaw and 0x30) == 0) {
        // Bits 4–5 describe viewModel, and bit 6 (0x40) asks for an instance comparison instead of
        // equals; 32 records changed, 16 same.
        changed = changed or if (if ((changedRaw and 0x40) == 0) c.changed(viewModel) else c.changedInstance(viewModel)) 32 else 16
    }
    // Mask 19 covers bit 0 (forced recompose) and the low status bit of both parameters; 18 = 2|16
    // means both are the same and nothing is forced, so the earlier output is reused.
    if ((changed and 19) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val topBar = TopBar(
            barContent = composableLambda(c, 646352390, true, ComposeLambda(viewModel, 6)).asScopedContent()
        )
        val buttonText = StringResources.stringResource(c, 2132018949)

        c.startReplaceableGroup(-962520084)
        // onDone is rebound only when viewModel is known to have changed (32) or an uncertain
        // instance check finds a new object, so PanelButton gets the same onClick identity across
        // recompositions.
        val invalidate = (changed and 112) == 32 ||
            ((changed and 64) != 0 && c.changedInstance(viewModel))
        var onDone: Any? = c.rememberedValue()
        // Composer.Empty means nothing has been remembered in this slot yet, which is the case on
        // first composition.
        if (invalidate || onDone == Composer.Empty) {
            onDone = viewModel::onDone
            c.updateRememberedValue(onDone)
        }
        c.endReplaceableGroup()

        val panelButton = PanelButton(
            label = buttonText,
            enabled = state.isProceedEnabled,
            loading = state.isButtonLoading,
            onClick = onDone as () -> Unit
        )

        TopBarLayout.Screen(
            null, null, topBar, Buttons(panelButton, false, false, null, 14), null, null, null, 0L, null, null,
            composableLambda(c, -1948164623, true, EnergyComposeLambda(0, state, viewModel)),
            c, 0, 6, 1011
        )
    }

    // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise the
    // scope stores a lambda that calls ConfirmDialog again with the original changedRaw.
    val endGroup = c.endRestartGroup()
    if (endGroup != null) {
        endGroup.updateScope(ConfirmDialogUpdate(state, viewModel, changedRaw, 11))
    }
}

fun Modifier.borderWithStroke(border: BorderStroke, shape: Shape): Modifier = this.border(border.width, border.brush, shape)

/**
 * color holds a packed Color value; toULong keeps its bits as they are, so Color(ULong) reads back
 * the same color.
 */
fun Modifier.borderWithColor(width: Dp, color: Long, shape: Shape): Modifier =
    this.border(width, SolidColor(Color(color.toULong())), shape)

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this.then(
    BorderModifierNodeElement(width, brush, shape)
)

/**
 * TYPE_NULL marks a field that takes no typed input, so any other input type counts as text input.
 */
fun hasInputText(editText: EditText): Boolean = editText.inputType != InputType.TYPE_NULL

/**
 * Shrinks both radii by amount and clamps each at zero, for example x=8, y=3, amount=4 gives (4,
 * 0).
 */
fun insetSize(size: CornerRadius, amount: Float): CornerRadius =
    CornerRadius(
        Math.max(0.0f, size.x - amount),
        Math.max(0.0f, size.y - amount)
    )

/** The hot water step's screen (app.energy.hotwater.HotWaterSourceContent), as the settings route calls it. */
@androidx.compose.runtime.Composable
fun HotWaterSourceScreen(
    state: app.energy.hotwater.HotWaterState,
    viewModel: app.energy.hotwater.HotWaterSourceViewModel,
    @androidx.annotation.StringRes titleRes: Int = com.selravik.system2.R.string.energy_settings_hot_water_title,
) = app.energy.hotwater.HotWaterSourceContent(state, viewModel, titleRes)

/** The light groups' overview over its view model (DashboardContentLambda kind 14): [ThemedResources.OverviewContent]. */
@androidx.compose.runtime.Composable
fun OverviewScreen(state: app.overview.OverviewUiState, viewModel: app.overviewui.OverviewViewModel) =
    ThemedResources.OverviewContent(state, viewModel)

/** A dismissible banner (DashboardContentLambda kind 15): while visible, its message and a close button calling [onDismiss]. */
@androidx.compose.runtime.Composable
fun BannerContent(state: app.banner.BannerState, onDismiss: () -> Unit) {
    // Returns before emitting anything, so a hidden banner takes no space in the layout.
    if (!state.visible) return
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(app.tokens.Dimens.screenPadding),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message all remaining width and pushes the close button to the
        // row's end.
        androidx.compose.material3.Text(state.message, modifier = androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.material3.TextButton(onClick = onDismiss) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.banner_close))
        }
    }
}

/** A panel that folds open (DashboardContentLambda kind 16): its title, a tap calling [onToggle], and whether it is open. */
@androidx.compose.runtime.Composable
fun ExpandedPanelContent(state: app.panels.ExpandedPanelState, onToggle: () -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(app.tokens.Dimens.screenPadding),
    ) {
        androidx.compose.material3.Text(state.title, modifier = androidx.compose.ui.Modifier.weight(1f))
        // Shows a minus sign while expanded and a plus sign while folded; the tap only calls
        // onToggle and does not change state here.
        androidx.compose.material3.Text(if (state.expanded) "−" else "+")
    }
}
