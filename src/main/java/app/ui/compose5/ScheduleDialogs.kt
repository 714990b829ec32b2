/*
 * Compose screens and dialogs for a schedule, compiled under the JVM class name ScheduleDialogs: a
 * pass-through state screen, two dismissible dialogs and a canvas that plots a day of light time
 * slots as a curve. CurveEditor turns the slots into points normalized to 0..1, with time of day
 * on x and light level on y, plus a parallel list of colours. It pads the start and end of the
 * day, then hands these, the theme colours, a font and the label height to a remembered drawer
 * that the Canvas runs. The two residual functions give a Bezier curve's x at parameter t minus a
 * target x, a value a solver can drive to zero.
 */
@file:JvmName("ScheduleDialogs")

package app.ui.compose5

import app.R
import fenneto.ui.CurveDefaults
import fenneto.ui.SlotCurveDrawer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.core.content.res.ResourcesCompat
import app.device.model.LightColorTimeSlot
import app.dialog.RippleModifierFactory
import app.home2.PushSettingsViewModel
import app.home2.SceneState
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import app.tokens.LocalSkapaTypesets
import app.ui.components.ItemStyleDefault
import app.ui2.AppTheme
import app.ui2.ChipButtons
import app.ui2.ThemeShapes
import app.ui2.painterRes
import app.ui2.stringRes
import kotlin.math.pow

/**
 * Passes state and view model unchanged to TopBarScaffold and adds no layout of its own.
 */
@Composable
fun StateScreen(
    state: SceneState,
    viewModel: PushSettingsViewModel
) {
    TopBarScaffold(
        state = state,
        viewModel = viewModel
    )
}

/**
 * Stacks a title, a label, a card holding an icon and two texts, and a full-width button;
 * onDismiss is called only when that button is clicked.
 */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    val padding = Dimens.contentPadding

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .composed(factory = RippleModifierFactory()),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        ComposeVariants.Title.placeholderText(
            text = stringRes(2132019926),
        )

        ComposeVariants.Body.textFieldLabel(
            label = stringRes(2132020134),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding)
                .background(AppTheme.colors().cardBackground, ThemeShapes.card())
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            Icon(
                painter = painterRes(2131231213),
                contentDescription = null
            )

            Text(
                text = stringRes(2132019925),
                color = AppTheme.colors().secondaryText,
                style = LocalSkapaTypesets.current.typesets.body.copy(fontWeight = FontWeight.Bold)
            )

            ComposeVariants.Body.placeholderText(
                text = stringRes(2132020135)
            )
        }

        ChipButtons.Button(
            text = stringRes(2132019065),
            modifier = Modifier.fillMaxWidth(),
            style = ItemStyleDefault,
            onClick = onDismiss
        )
    }
}

/**
 * [CurveEditor] with its height as a plain Float of dp, under the JVM name the compiled restart lambda calls
 * (fenneto.ui.ListContent): the Dp parameter gives the Kotlin function a mangled JVM name Java can't call.
 */
@JvmName("CurveEditor")
@Composable
fun CurveEditorAtHeight(
    configItems: List<LightColorTimeSlot>,
    modifier: Modifier = Modifier,
    fraction: Float = CurveDefaults.height.value,
    selected: LightColorTimeSlot? = configItems.firstOrNull(),
    enabled: Boolean = false
) = CurveEditor(configItems, modifier, Dp(fraction), selected, enabled)

/**
 * Draws the slots as a curve on a full-width Canvas of the given height and marks the point of the
 * selected slot, if it has one.
 */
@Composable
fun CurveEditor(
    configItems: List<LightColorTimeSlot>,
    modifier: Modifier = Modifier,
    fraction: Dp = CurveDefaults.height,
    selected: LightColorTimeSlot? = configItems.firstOrNull(),
    enabled: Boolean = false
) {
    val context = LocalContext.current
    // Loaded once and not keyed on context; if getFont returns null, the platform default typeface
    // is used.
    val kaleidoscopeFont = remember { ResourcesCompat.getFont(context, 2131296260) ?: android.graphics.Typeface.DEFAULT }

    val labelColor = LocalSkapaColors.current.label
    val gridColor = LocalSkapaColors.current.grid

    // Keyed on configItems only, so the points are rebuilt when the list changes, not on every
    // recomposition; the copy keeps the inserts below out of the caller's list.
    val (points, pointColors) = remember(configItems) {
        val items = configItems.toMutableList()
        // Anchor slot that pins the ends of the curve, with light level 1 and colour temperature
        // 1000.
        val dayStartSlot = LightColorTimeSlot(
            startTime = CurveDefaults.dayStart,
            lightLevel = 1,
            colorTemperature = 1000
        )

        // Make sure the curve spans the whole day
        if (items.none { it.startTime == CurveDefaults.dayStart }) {
            items.add(0, dayStartSlot)
        }

        if (items.none { it.startTime == CurveDefaults.dayEnd }) {
            // The end anchor copies the start anchor, so both ends share its level and colour;
            // each anchor is added only if its time is missing.
            items.add(dayStartSlot.copy(startTime = CurveDefaults.dayEnd))
        }

        val points = items.map { item ->
            val xNorm = (item.startTime.time.hour * 60f + item.startTime.time.minute) / 1440f
            // Levels 0 to 100 map onto 0 to 1, so a level of 75 becomes 0.75.
            val yNorm = item.lightLevel / 100f

            Offset(xNorm, yNorm)
        }

        // Built from the same padded list in the same order, so pointColors[i] is the colour of
        // points[i].
        val pointColors = items.map { item ->
            item.colorTemperature.colorFromTemperature()
        }

        points to pointColors
    }

    // Height of a single line of label text
    val paddingStart = rememberTextMeasurer().measure(
        text = AnnotatedString("M"),
        style = LocalSkapaTypesets.current.typesets.caption,
        overflow = TextOverflow.Visible,
        maxLines = 1
    ).size.height

    // The same formula as the points gives the x, so exact float equality finds a slot with the
    // same hour and minute; the result is null when nothing is selected or no point has that time,
    // and if two slots share a time, the first one wins.
    val selectedPoint = selected?.let { slot ->
        points.firstOrNull { offset ->
            offset.x == (slot.startTime.time.hour * 60f + slot.startTime.time.minute) / 1440f
        }
    }

    val canvasModifier = modifier
        .fillMaxWidth()
        .height(fraction)

    // Falls back to the theme accent when no slot is selected.
    val selectedPointColor = selected?.colorTemperature?.colorFromTemperature() ?: AppTheme.colors().accent
    val curveColor = AppTheme.colors().curve

    // Keyed on every value the drawer reads, so a change to any of them builds a new drawer for
    // the Canvas; since it is passed as onDraw, SlotCurveDrawer runs in the canvas's draw scope.
    val drawer = remember(
        enabled,
        fraction,
        gridColor,
        kaleidoscopeFont,
        labelColor,
        paddingStart,
        points,
        pointColors,
        selectedPoint,
        curveColor,
        selectedPointColor
    ) {
        SlotCurveDrawer(
            fraction,
            gridColor,
            kaleidoscopeFont,
            labelColor,
            paddingStart,
            points,
            pointColors,
            enabled,
            selectedPoint,
            curveColor,
            selectedPointColor
        )
    }

    Canvas(
        modifier = canvasModifier,
        onDraw = drawer,
    )

}

/**
 * A title, a label and a full-width button that calls onDismiss; unlike InfoDialog, it has no card
 * and no composed modifier.
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit) {
    val padding = Dimens.contentPadding

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        ComposeVariants.Title.placeholderText(
            text = stringRes(R.string.dialog_renderer_new_cancelled_title)
        )

        ComposeVariants.Body.textFieldLabel(
            label = stringRes(R.string.common_apply),
        )

        ChipButtons.Button(
            text = stringRes(R.string.common_done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding),
            style = ItemStyleDefault,
            onClick = onDismiss
        )
    }
}

/**
 * x of a quadratic Bezier at t minus x; y is ignored. With p0.x = 0, p1.x = 0.5, p2.x = 1 and t =
 * 0.5: 0.25·0 + 0.5·0.5 + 0.25·1 = 0.5, so the residual is 0.5 − x.
 */
fun quadraticBezierResidual(p0: Offset, p1: Offset, p2: Offset, x: Double, t: Double): Double {
    val oneminust = 1 - t
    return oneminust.pow(2.0) * p0.x +
            2.0 * oneminust * t * p1.x +
            t.pow(2.0) * p2.x - x
}

/**
 * Cubic form of the same residual. With x coordinates 0, 0, 1, 1 and t = 0.5: 0 + 0 + 3·0.5·0.25 +
 * 0.125 = 0.5, minus x.
 */
fun cubicBezierResidual(
    p0: Offset,
    p1: Offset,
    p2: Offset,
    p3: Offset,
    x: Double,
    t: Double
): Double {
    val oneminust = 1 - t
    return oneminust.pow(3.0) * p0.x +
            3.0 * oneminust.pow(2.0) * t * p1.x +
            3.0 * oneminust * t.pow(2.0) * p2.x +
            t.pow(3.0) * p3.x - x
}
