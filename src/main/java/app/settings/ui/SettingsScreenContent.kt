/*
 * Packs two unrelated jobs into one single-argument function, chosen by the constructor that built
 * it. Both constructors fill the same nine fields. One holds the actions, state and five texts of
 * the update settings list, and the other holds the values, labels, styles, colors and measurer of
 * a bar chart. Given a LazyListScope, list mode appends five items. Given a DrawScope, chart mode
 * first works out one row height and one shared length scale. It then draws, row by row, each bar,
 * an optional marker with its value label and an optional name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.ui.geometry.Offset
import actions.ActionContent
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import common.ChartUtils
import dimens.ChartDimens
import info.InfoContent
import java.io.Serializable
import theme.AppTheme
import theme.ColorPalette
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap

/**
 * Mode 0 fills the list of the update settings screen.
 * Mode 1 draws the horizontal bar chart behind its node.
 */
class SettingsScreenContent : (Any?) -> Any? {
    /**
     * Set by the constructor, 0 for the list and 1 for the chart. invoke casts the shared fields
     * to that mode's types, and each field holds the value named before Or in chart mode and the
     * one after it in list mode.
     */
    val mode: Int
    val barValuesOrFirstAction: Any?
    val textMeasurerOrUiState: Any?
    val labelStylesOrUpdateAction: Any?
    val barColorsOrFirstText: Any?
    val namesOrSecondText: Serializable?
    val nameStylesOrThirdText: Any?
    val valueLabelColorsOrFourthText: Any?
    val nameColorsOrFifthText: Any?
    val valueLabelsOrInfoAction: Any?

    constructor(
        firstAction: (() -> Unit)?,
        uiState: UpdateViewModelUiState?,
        updateAction: (() -> Unit)?,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        fourthText: String?,
        fifthText: String?,
        infoAction: (() -> Unit)?
    ) {
        mode = 0
        barValuesOrFirstAction = firstAction
        textMeasurerOrUiState = uiState
        labelStylesOrUpdateAction = updateAction
        barColorsOrFirstText = firstText
        namesOrSecondText = secondText
        nameStylesOrThirdText = thirdText
        valueLabelColorsOrFourthText = fourthText
        nameColorsOrFifthText = fifthText
        valueLabelsOrInfoAction = infoAction
    }

    /**
     * Chart mode needs a non-empty values list of Numbers and an entry in valueLabels for every
     * value; names may be shorter.
     */
    constructor(
        values: List<*>?,
        labelStyles: List<*>?,
        valueLabels: ArrayList<*>?,
        textMeasurer: TextMeasurer?,
        barColors: List<*>?,
        names: ArrayList<*>?,
        nameStyles: List<*>?,
        valueLabelColors: List<*>?,
        nameColors: List<*>?
    ) {
        mode = 1
        barValuesOrFirstAction = values
        labelStylesOrUpdateAction = labelStyles
        valueLabelsOrInfoAction = valueLabels
        textMeasurerOrUiState = textMeasurer
        barColorsOrFirstText = barColors
        namesOrSecondText = names
        nameStylesOrThirdText = nameStyles
        valueLabelColorsOrFourthText = valueLabelColors
        nameColorsOrFifthText = nameColors
    }

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val listScope = input as LazyListScope
                // Items are appended in display order: leading singleton, first action row, middle
                // singleton, update row, then the info block.
                lazyItem(listScope, null, SettingsComposableSingletons.leadingItem, 3)
                val firstAction = barValuesOrFirstAction as (() -> Unit)?
                val firstActionContent = ActionContent(firstAction, 25)
                lazyItem(listScope, null, composableLambdaInstance(1353697438, true, firstActionContent), 3)
                lazyItem(listScope, null, SettingsComposableSingletons.middleItem, 3)
                val uiState = textMeasurerOrUiState as UpdateViewModelUiState?
                val updateAction = labelStylesOrUpdateAction as (() -> Unit)?
                val updateItem = SettingsItemContent(uiState, updateAction, 0)
                lazyItem(listScope, null, composableLambdaInstance(-2077499744, true, updateItem), 3)
                val fourthText = valueLabelColorsOrFourthText as String?
                val fifthText = nameColorsOrFifthText as String?
                val infoAction = valueLabelsOrInfoAction as (() -> Unit)?
                val firstText = barColorsOrFirstText as String?
                val secondText = namesOrSecondText as String?
                val thirdText = nameStylesOrThirdText as String?
                val infoContent = InfoContent(firstText, secondText, thirdText, fourthText, fifthText, infoAction)
                lazyItem(listScope, null, composableLambdaInstance(501868961, true, infoContent), 3)
                return Unit
            }

            else -> {
                val drawScope = input as DrawScope
                val barSpacing = drawScope.a0(ChartDimens.barSpacing)
                val labelSpacing = drawScope.a0(ChartDimens.labelSpacing)
                val startPadding = drawScope.a0(ChartDimens.startPadding)
                val values = barValuesOrFirstAction as List<*>
                val size = values.size
                val gaps = size - 1
                // Clamped so an empty list gives zero gaps rather than -1.
                val gapCount = if (gaps < 0) 0 else gaps
                // Splits the height left after all gaps evenly between the rows: a height of 100
                // with 3 bars and a spacing of 10 gives (100 − 2·10) / 3 ≈ 26.7 per bar.
                val barHeight = (drawScope.size.height - gapCount * barSpacing) / size
                val halfBarHeight = barHeight / 2.0f
                val valueLabels = valueLabelsOrInfoAction as ArrayList<*>?
                val labelStyles = labelStylesOrUpdateAction as List<*>?
                val textMeasurer = textMeasurerOrUiState as TextMeasurer?
                // Each bar allows the scale at which it and its value label still fit the width
                val scales = values.mapIndexed { index, value ->
                    val amount = (value as Number).toFloat()
                    val labelStyle = ChartUtils.textStyleAt(index, labelStyles)
                    // An empty string counts as no label, so that bar reserves no label width.
                    val label = (valueLabels!![index] as String).takeIf { it.isNotEmpty() }
                    // The width is the high 32 bits of c on the TextMeasurer.a result, plus
                    // labelSpacing.
                    val labelWidth = if (label != null) {
                        (TextMeasurer.a(textMeasurer, label, labelStyle, 0, 0, 1020).c shr 32).toInt() + labelSpacing
                    } else {
                        0.0f
                    }
                    (drawScope.size.width - labelWidth) / amount
                }
                // The smallest per-bar scale keeps every bar and its label inside the width. With
                // a width of 300, values 10 and 20 and label widths 50 and 100, the scales are 25
                // and 10, so 10 is used and the second bar exactly fills its space. A zero value
                // with a positive numerator gives an infinite scale, which never wins. min throws
                // on an empty list.
                val scale = scales.min()
                values.forEachIndexed { index, value ->
                    val amount = (value as Number).toFloat()
                    val cornerRadius = drawScope.a0(ChartDimens.cornerRadius)
                    // Rows start every barHeight + barSpacing, so row 0 starts at the top edge and
                    // the last row ends at the canvas bottom.
                    val top = index * (barHeight + barSpacing)
                    val barLength = amount * scale
                    val barColors = barColorsOrFirstText as List<*>?
                    if (index == 0 && values.size > 1) {
                        // The first two bars share a row: the longer one is striped, the shorter one drawn over it
                        val order: Pair<*, *> = if ((values[0] as Number).toFloat() > (values[1] as Number).toFloat()) {
                            Pair(0, 1)
                        } else {
                            Pair(1, 0)
                        }
                        // A tie between values 0 and 1 makes index 1 the longer, since the
                        // comparison is strict.
                        val longerIndex = (order.first as Number).toInt()
                        val shorterIndex = (order.second as Number).toInt()
                        val longerLength = (values[longerIndex] as Number).toFloat() * scale
                        val shorterLength = (values[shorterIndex] as Number).toFloat() * scale
                        val stripeSpacing = drawScope.a0(ChartDimens.stripeSpacing)
                        val stripeWidth = drawScope.a0(ChartDimens.stripeWidth)
                        // The stripes take the longer bar's own color, while the fill under them
                        // and the shorter bar on top use colorAt positions 1 and 0 whichever index
                        // is longer.
                        val stripeColor = barColors!![longerIndex] as Color
                        val barPath = ChartUtils.barPath(top, barHeight, cornerRadius, longerLength)
                        val drawContext = drawScope.drawContext
                        val previousSize = drawContext.size
                        // This save and the restore below bracket the clip, so only row 0's fill
                        // and stripes are limited to the longer bar's outline; without the
                        // restore, every later bar and label would be clipped too.
                        drawContext.canvas.save()
                        drawContext.transform.clipPath(barPath, ClipOp.Intersect)
                        DrawScope.X(drawScope, barPath, ChartUtils.colorAt(1, barColors), null, 60)
                        // Each stripe runs from (x, barHeight) to (x + barHeight, 0); the y values
                        // ignore top, which is 0 in this row. Starting at −barHeight lets the
                        // first stripe reach x = 0, and stripes repeat every stripeSpacing until x
                        // passes the longer length.
                        var stripeX = -barHeight
                        while (stripeX < longerLength) {
                            DrawScope.O(
                                drawScope,
                                stripeColor,
                                Offset(stripeX, barHeight),
                                Offset(stripeX + barHeight, 0.0f),
                                stripeWidth,
                                0,
                                null,
                                0,
                                496
                            )
                            stripeX += stripeSpacing
                        }
                        drawContext.canvas.restore()
                        drawContext.size = previousSize
                        // Drawn after the restore, so the shorter bar lies unclipped over the
                        // striped one.
                        DrawScope.X(
                            drawScope,
                            ChartUtils.barPath(top, barHeight, cornerRadius, shorterLength),
                            ChartUtils.colorAt(0, barColors),
                            null,
                            60
                        )
                    } else {
                        // Every other row, including bar 1 in its own row, gets its own color and
                        // scaled length here.
                        DrawScope.X(
                            drawScope,
                            ChartUtils.barPath(top, barHeight, cornerRadius, barLength),
                            ChartUtils.colorAt(index, barColors),
                            null,
                            60
                        )
                    }
                    // getOrNull lets names be shorter than values; a row without a name draws none
                    // and adds no name width at the marker.
                    val name = (namesOrSecondText as ArrayList<*>?)?.getOrNull(index) as String?
                    val nameLayout: TextLayoutResult? = if (name != null) {
                        TextMeasurer.a(
                            textMeasurer,
                            name,
                            ChartUtils.textStyleAt(index, nameStylesOrThirdText as List<*>?),
                            0,
                            0,
                            1020
                        )
                    } else {
                        null
                    }
                    // Uses the same empty-string rule as the scale step, so a bar gets a marker
                    // exactly when room was reserved for its label.
                    val valueLabel = (valueLabels!![index] as String).takeIf { it.isNotEmpty() }
                    if (valueLabel != null) {
                        val lineWidth = drawScope.a0(ChartDimens.lineWidth) * 0.5f * 0.5f
                        val labelLayout = TextMeasurer.a(textMeasurer, valueLabel, ChartUtils.textStyleAt(index, labelStyles), 0, 0, 1020)
                        // Half of the low 32 bits of c, used to center the label on the row's
                        // middle.
                        val halfLabelHeight = (labelLayout.c and 0xffffffffL).toInt() / 2.0f
                        // The marker sits at the bar's end, or further right when the bar is
                        // shorter than startPadding, barSpacing and the name width together, so it
                        // never lands on the name.
                        val markerX = Math.max(
                            barLength,
                            startPadding + barSpacing + (if (nameLayout != null) (nameLayout.c shr 32).toInt().toFloat() else 0.0f)
                        )
                        val palette: ColorPalette = AppTheme.colors
                        val markerColor = palette.markerColor
                        val outerRadiusDp = ChartDimens.dotOuterRadius
                        val outerRadius = drawScope.a0(outerRadiusDp)
                        val centerY = top + halfBarHeight
                        val center = Offset(markerX, centerY)
                        val strokeWidth = drawScope.a0(ChartDimens.dotStrokeWidth)
                        DrawScope.t(drawScope, markerColor, outerRadius, center, Stroke(width = strokeWidth, cap = StrokeCap.Round), 0, 104)
                        DrawScope.t(
                            drawScope,
                            ChartUtils.colorAt(index, barColors),
                            drawScope.a0(ChartDimens.dotInnerRadius),
                            Offset(markerX, centerY),
                            null,
                            0,
                            120
                        )
                        // The connector starts outerRadius right of the marker center and ends
                        // lineEndInset short of the label, which begins labelSpacing after the
                        // center.
                        val lineStart = Offset(drawScope.a0(outerRadiusDp) + markerX, centerY)
                        val labelX = markerX + labelSpacing
                        val lineEnd = Offset(labelX - drawScope.a0(ChartDimens.lineEndInset), centerY)
                        DrawScope.O(drawScope, palette.markerColor, lineStart, lineEnd, lineWidth, 0, null, 0, 480)
                        drawScope.drawText(
                            labelLayout,
                            ChartUtils.colorAt(index, valueLabelColorsOrFourthText as List<*>?),
                            Offset(labelX, centerY - halfLabelHeight),
                        )
                    }
                    if (nameLayout != null) {
                        val halfNameHeight = (nameLayout.c and 0xffffffffL).toInt() / 2.0f
                        drawScope.drawText(
                            nameLayout,
                            ChartUtils.colorAt(index, nameColorsOrFifthText as List<*>?),
                            Offset(startPadding, top + halfBarHeight - halfNameHeight),
                        )
                    }
                }
                return Unit
            }
        }
    }

    /** The update screen's release-notes row and install progress body (app/ui2/UpdateSheetForms.kt). */
    companion object
}
