/*
 * Builds a card row for one sun position and a dropdown picker for its time offset, plus a helper
 * that fills the sunset/sunrise screen scaffold and a few layout utilities. SunPositionPicker
 * draws the icon, the label and an OffsetSelector. OffsetSelector owns the remembered expanded
 * flag and passes that same MutableState into OffsetDropdown, which reads it to show its menu and
 * writes false to close it. A chosen offset is not stored here; it only reaches the caller through
 * onSunPositionOffsetSelected, so the caller must feed the new value back as sunPositionOffset for
 * the label and bold entry to change.
 */
package app.ui2

import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.selravik.system2.R
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import app.tokens.AppShapes
import app.tokens.Borders
import app.tokens.Spacing
import app.screen.ScreenBody
import app.screen.ScreenScaffold
import app.screen.ScreenTopBar
import app.sunset.ui.SunsetSunriseBody
import app.sunset.ui.SunsetSunriseState
import app.sunset.ui.SunsetSunriseViewModel
import app.toolbar.ToolbarConfig
import app.typography.AppText
import app.ui.lambdas2.TextOptions
import app.ui4.ClickableModifierFactory
import app.ui4.EdgeFadeModifier
import app.ui4.HorizontalFadingEdgeFactory
import kotlin.math.abs

// ════════════════════════════════════════════════════
// SUN POSITION PICKER
// ════════════════════════════════════════════════════

/**
 * [SunPositionPicker] with every argument given, under the JVM name the compiled restart lambda
 * (app.dashboard.ui.ComposeContentLambda) calls it by.
 */
@Composable
@JvmName("SunPositionPicker")
fun SunPositionPickerAllArgs(sunPosition: SunPosition, sunPositionOffset: SunPositionOffset, modifier: Modifier, onSunPositionOffsetSelected: (SunPositionOffset) -> Unit) =
    SunPositionPicker(sunPosition, sunPositionOffset, modifier, onSunPositionOffsetSelected)

/**
 * Stateless apart from the selector's open flag, so the shown offset is whatever the caller passes
 * on each recomposition.
 */
@Composable
fun SunPositionPicker(
    sunPosition: SunPosition,
    sunPositionOffset: SunPositionOffset,
    modifier: Modifier = Modifier,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {

    // The caller's modifier is chained after the card's own border, background and sizing, so any
    // padding it adds falls inside the drawn border rather than around it.
    Box(
        modifier = Modifier
            .border(Borders.width, appColors().border, cardShape())
            .background(appColors().surface, cardShape())
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
            .then(modifier),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.itemHorizontal, vertical = Spacing.itemVertical),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services announce only the
            // text beside it.
            Image(
                painter = painterResource(sunPosition.iconResId),
                contentDescription = null
            )
            // The label and the selector share one Box and are pinned to its start and end,
            // instead of being measured side by side in the Row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = Spacing.content)
            ) {
                // End padding keeps the label's last glyphs off the edge, and maxLines caps how
                // tall a long label can make the card.
                AppText.Body.Content(
                    text = stringResource(sunPosition.textResId),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = Spacing.content),
                    options = TextOptions(maxLines = 3)
                )

                OffsetSelector(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(vertical = Spacing.content),
                    selectedOffset = sunPositionOffset,
                    onSunPositionOffsetSelected = onSunPositionOffsetSelected
                )
            }
        }
    }
}

/**
 * [OffsetDropdown] with every argument given, under the JVM name the compiled restart lambda
 * (app.dashboard.ui.ComposeContentLambda kind 15) calls it by.
 */
@Composable
@JvmName("SunPositionOffsetPicker")
fun SunPositionOffsetPickerAllArgs(modifier: Modifier, expanded: MutableState<Boolean>, selectedOffset: SunPositionOffset, onSunPositionOffsetSelected: (SunPositionOffset) -> Unit) =
    OffsetDropdown(modifier, expanded, selectedOffset, onSunPositionOffsetSelected)

/**
 * Lists every SunPositionOffset in the order values() returns them. Each label formats nameResId
 * with the absolute minutes, so an offset of -30 and one of 30 both pass "30", and the string
 * resource alone must carry the before or after meaning.
 */
@Composable
fun OffsetDropdown(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean>,
    selectedOffset: SunPositionOffset,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {
    // A new list is built on every recomposition.
    val offsetList = SunPositionOffset.values().toList()
    SelectionDropdown(
        expanded = expanded.value,
        items = offsetList,
        itemContent = { offset: SunPositionOffset ->
            Text(
                text = stringResource(offset.nameResId, abs(offset.minutes).toString()),
                fontWeight = if (offset == selectedOffset) FontWeight.Bold else FontWeight.Normal
            )
        },
        onDismissRequest = { expanded.value = false },
        modifier = modifier.clip(AppShapes.dropdown),
        onItemSelected = { offset ->
            expanded.value = false
            onSunPositionOffsetSelected(offset)
        }
    )
}

/**
 * The open flag is remembered, so it survives recomposition but starts false again whenever the
 * selector leaves and re-enters composition.
 */
@Composable
fun OffsetSelector(
    modifier: Modifier = Modifier,
    selectedOffset: SunPositionOffset,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .background(appColors().selectorBackground, AppShapes.selector)
            .plainClickable { expanded.value = true }
            .padding(start = Spacing.selectorStart),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectorLabel(
            text = stringResource(selectedOffset.nameResId, abs(selectedOffset.minutes).toString()),
            trailingContent = { ExpandIndicator(expanded = expanded.value) }
        )

        // The arrow has its own click handler with the same effect as the row's, so a tap on it
        // always opens the menu.
        Image(
            painter = painterResource(R.drawable.ic_expand_more),
            contentDescription = null,
            modifier = Modifier
                .plainClickable { expanded.value = true }
                .padding(end = Spacing.iconEnd),
            colorFilter = ColorFilter.tint(appColors().icon)
        )

        // The dropdown is composed only while the flag is true, so it is removed from the tree as
        // soon as it closes.
        if (expanded.value) {
            OffsetDropdown(
                expanded = expanded,
                selectedOffset = selectedOffset,
                onSunPositionOffsetSelected = onSunPositionOffsetSelected
            )
        }
    }
}

@Composable
fun SunsetSunriseContent(
    state: SunsetSunriseState,
    viewModel: SunsetSunriseViewModel
) {

    // The top bar's loading and action-enabled flags come straight from state, and every screen
    // event is forwarded together with the state captured at this recomposition.
    ScreenScaffold.Content(
        body = ScreenBody({ SunsetSunriseBody(viewModel) }, 3),
        topBar = ScreenTopBar(
            ToolbarConfig(
                title = stringResource(R.string.turn_on_motion_sensor_when),
                isLoading = state.isLoading,
                isActionEnabled = state.isSaveEnabled,
                onActionClick = viewModel::onDoneClicked
            )
        ),
        onEvent = { event -> viewModel.onScreenEvent(state, event) }
    )
}

// Fades the content at the start edge.
fun Modifier.fadingEdgeStart(): Modifier {
    // composed gives each use of the modifier its own factory instance, so any remembered state
    // inside is kept per element.
    return composed(factory = EdgeFadeModifier.start)
}

// Fades the content at the end edge.
fun Modifier.fadingEdgeEnd(): Modifier {
    return composed(factory = EdgeFadeModifier.end)
}

@Composable
public fun actionBarHeight(): Float {
    val context = LocalContext.current
    val density = LocalDensity.current
    val typedValue = TypedValue()
    // The theme's actionBarSize is resolved to whole pixels. If the theme does not define it,
    // Spacing.toolbarHeight is converted to pixels and truncated: a 56dp height at density 2.63
    // gives 147.28, then 147, then about 55.89.
    val height = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
    } else {
        with(density) { Spacing.toolbarHeight.toPx().toInt() }
    }
    // Both branches end as pixels, which are converted back to dp, and only the raw float is
    // returned, not a Dp.
    return with(density) { height.toDp().value }
}

@Composable
public fun statusBarHeight(): Float {
    val insets = WindowInsets.statusBars
    // The top status bar inset is read in pixels through the current density and returned as a
    // plain dp float.
    return with(LocalDensity.current) { insets.getTop(this).toDp().value }
}

fun Modifier.horizontalFadingEdge(scrollState: ScrollState, length: Dp, color: Color?, leftEdge: Boolean, rightEdge: Boolean): Modifier {
    // The arguments are passed to the factory in a different order from this signature, and a null
    // color is handed on unchanged.
    return composed(factory = HorizontalFadingEdgeFactory(color, length, scrollState, leftEdge, rightEdge))
}
