package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold as MaterialScaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.CloseButton
import app.ui2.AppTheme
import com.selravik.system2.R
import fenneto.ui.FenneToState
import fenneto.ui.ScreenEvents
import fenneto.ui.StudioScreenContent

/**
 * A screen with [topBar] above and the [bottomBar] buttons below, whose [content] gets the padding
 * that keeps it clear of both (the adaptive light screen, FenneToScreen).
 */
@Composable
fun TopBarLayout.TopBarWithContent(bottomBar: Buttons?, topBar: TopBar, content: @Composable (PaddingValues) -> Unit) =
    MaterialScaffold(
        topBar = { Box { with(topBar) { barContent() } } },
        bottomBar = { app.ui.compose5.Content(bottomBar) },
        containerColor = AppTheme.colors.background,
    ) { padding -> content(padding) }

/**
 * The adaptive light screen's body inside the scaffold's [padding]: the schedule curve over the
 * list of time slots with the add and reset rows (fenneto's StudioScreenContent).
 */
@Composable
fun FenneToComposables(padding: PaddingValues, state: FenneToState, events: ScreenEvents) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        StudioScreenContent(state, events)
    }
}

/**
 * The header of the adaptive light screen's colour sheet: the drag handle over the sheet's title and
 * a close button, which dismisses the sheet ([ScreenEvents.dismissColorModal]).
 */
@Composable
fun ColorModalHeader(events: ScreenEvents) {
    Column(Modifier.fillMaxWidth()) {
        showFooterBar()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.fenneto_color_modal_title),
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.heading.secondary,
                color = AppTheme.colors.textPrimary,
            )
            CloseButton(onClick = events::dismissColorModal)
        }
    }
}

/** The colour picker sheet's header (ColorPicker): the same header as the colour sheet's. */
@Composable
fun ColorPickerHeader(events: ScreenEvents) = ColorModalHeader(events)

/**
 * The adaptive light colour picker sheet's body (ColorPicker): at most [maxHeight] tall, the selected slot's light
 * level (a slider over [lightLevel], handed to the slot when let go) above the [swatches]; a tap on one gives the
 * selected slot its temperature ([fenneto.ui.ColorPickerLambda]); [selectedSwatch] is ringed.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun ColorPickerContent(
    maxHeight: androidx.compose.ui.unit.Dp,
    events: ScreenEvents,
    state: FenneToState,
    swatches: List<com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch>,
    selectedSwatch: com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch?,
    lightLevel: androidx.compose.runtime.MutableIntState,
) {
    val onSwatch = androidx.compose.runtime.remember(events, state) { fenneto.ui.ColorPickerLambda(events, state) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .padding(horizontal = Dimens.contentPadding),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.small),
    ) {
        Text(
            text = "${lightLevel.intValue}%",
            style = LocalTypography.current.heading.secondary,
            color = AppTheme.colors.textPrimary,
        )
        androidx.compose.material3.Slider(
            value = lightLevel.intValue.toFloat(),
            onValueChange = { lightLevel.intValue = kotlin.math.round(it).toInt() },
            valueRange = 1f..100f,
            onValueChangeFinished = { events.onItemClicked(state.selectedSlot.copy(lightLevel = lightLevel.intValue)) },
        )
        androidx.compose.foundation.layout.FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.small),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.small),
        ) {
            swatches.forEach { swatch -> ColorSwatchLabelItem(swatch, swatch == selectedSwatch, onSwatch) }
        }
    }
}

/** A size in dp given as a plain number (app.ui2.dimenToDp's result) plus a [Dp][androidx.compose.ui.unit.Dp]. */
internal operator fun Float.plus(other: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp =
    androidx.compose.ui.unit.Dp(this) + other
