/*
 * Builds the colours, titles and axis labels of the energy consumption chart. styleWithHighlight
 * and emptyGraph each return a copy of a given ConsumptionChartState, and both pass their gradient
 * stop lists to buildChartColors. buildChartColors fills any null list with defaults from the
 * palette and colour resources, then wraps all five gradients in a GraphVisuals. The companion
 * helpers need no Context: formatDateTitle and formatPeriodLabel turn a date into header text,
 * buildAxisLabels gives one x label per slot, and buildYAxisLabels spreads four value labels from
 * zero up to the largest value. emptyGraph combines these to show a chart with no entries.
 */
package app.energy.usage

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import app.energy.chart.GraphVisuals
import app.tokens.DarkSkapaColors
import app.ui2.formatDate
import app.ui2.formatPattern
import app.ui2.minusDays
import app.ui2.plusMillis
import app.ui2.plusOneStepAlt
import app.ui2.plusDays
import app.ui2.startOfWeek
import app.ui3.ChartAxis
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate

/**
 * The Context is used only to resolve colour resources through ContextCompat.getColor; every other
 * input arrives with each call.
 */
class EnergyChartFactory(val context: Context) {
    /**
     * Returns default with only graphVisuals replaced. Estimated data gets lower alphas throughout
     * (0.2 instead of 0.5 for the fill colours, 0.4 instead of 1 for the line colour), so it reads
     * as fainter than measured data.
     */
    fun styleWithHighlight(
        default: ConsumptionChartState,
        isEstimatedData: Boolean
    ): ConsumptionChartState {
        val highlightColor = Color(
            ContextCompat.getColor(context, 2131099865)
        ).copy(alpha = if (isEstimatedData) 0.2f else 0.5f)
        val lineColorLong = Color(ContextCompat.getColor(context, 2131099865))
            .copy(alpha = if (isEstimatedData) 0.4f else 1f)
        val gradientEnd = DarkSkapaColors.darkColors.colorsPrimaryFill.thick
            .copy(alpha = if (isEstimatedData) 0.2f else 0.5f)
        val fillColors = listOf(
            highlightColor,
            gradientEnd
        )
        // The same colour at both stops gives a solid colour rather than a visible gradient.
        val gLine = listOf(
            Pair(0f, lineColorLong),
            Pair(1f, lineColorLong)
        )

        // mapIndexed turns the two colours into stops at positions 0 and 1, in list order.
        val gFill = fillColors.mapIndexed { index, token ->
            index.toFloat() to token
        }

        // gLine goes into buildChartColors' measured-fill parameter and gFill into its
        // estimated-fill parameter; all three line gradients stay on that method's defaults.
        return default.copy(
            graphVisuals = buildChartColors(gLine, gFill)
        )
    }

    /**
     * Clears entries and blanks every text field, so the chart shows only the title and axes for
     * date. The value -1 for selectedIndex and markerIndex is the value that UsageBarChart treats
     * as no selection and no marker.
     */
    fun emptyGraph(
        default: ConsumptionChartState,
        date: LocalDate,
        graphResolution: TortaTixUsageModels.GraphResolution
    ): ConsumptionChartState {
        val xAxisLabels = buildAxisLabels(graphResolution, date)
        // These fixed labels match the fixed 0 to 100 value range of the axis below.
        val yAxisLabels = listOf("0", "25", "50", "75", "100")
        // max keeps the count at least 1; the label lists built here always hold 24, 7, 31 or 12
        // entries.
        val axis = ChartAxis(0f, 100f, 0, max(1, xAxisLabels.size), 0f)
        val title = formatDateTitle(graphResolution, date)
        val unit = EnergyUnit.KWh.value
        // The measured fill uses one colour resource at both stops, so it is solid. The estimated
        // fill fades from that colour at half alpha to the palette's primary fill.
        val gFill = listOf(
            Pair(0f, Color(ContextCompat.getColor(context, 2131099865))),
            Pair(1f, Color(ContextCompat.getColor(context, 2131099865)))
        )
        val gEstimatedFill = listOf(
            Pair(0f, Color(ContextCompat.getColor(context, 2131099865)).copy(alpha = 0.5f)),
            Pair(1f, DarkSkapaColors.darkColors.colorsPrimaryFill.thick.copy(alpha = 0.5f))
        )
        return default.copy(
            selectedIndex = -1,
            markerIndex = -1,
            dateTitle = title,
            consumptionText = "",
            costText = "",
            comparisonText = "",
            minimumText = "",
            unit = unit,
            entries = emptyList(),
            yAxisLabels = yAxisLabels,
            xAxisLabels = xAxisLabels,
            axis = axis,
            graphVisuals = buildChartColors(gFill, gEstimatedFill)
        )
    }

    /**
     * A non-null argument is used as given. A null argument falls back to a three-stop gradient
     * from colour resources at positions 0.1926, 0.7653 and 1. The three line gradients always
     * come from the palette, so callers can change only the fills.
     */
    fun buildChartColors(
        gFill: List<Pair<Float, Color>>? = null,
        gEstimatedFill: List<Pair<Float, Color>>? = null
    ): GraphVisuals {
        val dls = DarkSkapaColors.darkColors
        val defaultGLine = listOf(
            Pair(0f, dls.interactivePrimaryBgDefault),
            Pair(1f, dls.interactivePrimaryBgDefault)
        )

        val defaultGFill = gFill ?: listOf(
            Pair(
                0.1926f,
                Color(
                    ContextCompat.getColor(
                        context,
                        2131099784
                    )
                )
            ),
            Pair(
                0.7653f,
                Color(
                    ContextCompat.getColor(
                        context,
                        2131099785
                    )
                )
            ),
            Pair(
                1f,
                Color(
                    ContextCompat.getColor(
                        context,
                        2131099786
                    )
                )
            )
        )

        // The estimated line stays neutral2 up to 0.8 and turns toward emphasisState over the last
        // fifth.
        val defaultGEstimatedLine = listOf(
            Pair(0f, dls.neutral2),
            Pair(0.8f, dls.neutral2),
            Pair(1f, dls.emphasisState)
        )

        val defaultGEstimatedFill = gEstimatedFill ?: listOf(
            Pair(
                0.1926f,
                Color(ContextCompat.getColor(context, 2131099787))
            ),
            Pair(
                0.7653f,
                Color(ContextCompat.getColor(context, 2131099788))
            ),
            Pair(
                1f,
                Color(ContextCompat.getColor(context, 2131099789))
            )
        )

        // The today line is a flat neutral1.
        val defaultGToday = listOf(
            Pair(0f, dls.neutral1),
            Pair(1f, dls.neutral1)
        )

        return GraphVisuals(
            gLine = defaultGLine,
            gFill = defaultGFill,
            gEstimatedLine = defaultGEstimatedLine,
            gEstimatedFill = defaultGEstimatedFill,
            gTodayLine = defaultGToday
        )
    }

    /**
     * The overlay's form (ChartStateUpdate's temperature chart): both fills, measured and
     * estimated, run through the given stops; the lines keep the palette's colours.
     */
    fun buildChartColors(chartColorStops: Map<Float, Color>): GraphVisuals =
        buildChartColors(chartColorStops.toList(), chartColorStops.toList())

    companion object {
        // Each branch returns text for the period that contains date.
        fun formatDateTitle(
            selectedResolution: TortaTixUsageModels.GraphResolution,
            date: LocalDate
        ): String {
            return when (selectedResolution) {
                TortaTixUsageModels.GraphResolution.Day -> {
                    "${date.formatDate("d MMMM yyyy")} "
                }

                TortaTixUsageModels.GraphResolution.Week -> {
                    // The start of the week shows only its day number, while the end carries the
                    // month and year. A week that crosses a month end therefore names only the
                    // later month.
                    val startOfWeek = date.startOfWeek()
                    "${startOfWeek.formatDate("d")} - ${
                        formatDate(
                            // The week's last day: a week on from its start, less one day.
                            startOfWeek.plusOneStepAlt().minusDays(1), "d MMMM yyyy"
                        )
                    }"
                }

                TortaTixUsageModels.GraphResolution.Month -> {
                    date.formatDate("MMMM yyyy")
                }

                TortaTixUsageModels.GraphResolution.Year -> {
                    date.formatDate("yyyy")
                }
            }
        }

        /** The period (x) axis labels of a chart of [resolution] around [date] (one per slot, see buildAxisLabels). */
        fun axisLabels(resolution: TortaTixUsageModels.GraphResolution, date: LocalDate): List<String> =
            buildAxisLabels(resolution, date)

        // Returns exactly one label per slot. Blank strings hold the places of unlabelled slots,
        // so index i of the list lines up with bar i.
        private fun buildAxisLabels(
            resolution: TortaTixUsageModels.GraphResolution,
            j1: LocalDate
        ): ArrayList<String> {
            val labels = when (resolution) {
                TortaTixUsageModels.GraphResolution.Day -> {
                    ArrayList<String>(24).apply {
                        for (hour in 0 until 24) {
                            // Only hours 0, 6, 12 and 18 get text.
                            val showLabel = (hour % 6) == 0
                            add((if (showLabel) hour else "").toString())
                        }
                    }
                }

                TortaTixUsageModels.GraphResolution.Week -> {
                    val startOfWeekDate = j1.startOfWeek()
                    ArrayList<String>(7).apply {
                        for (day in 0 until 7) {
                            val dayDate = startOfWeekDate.plusDays(day)
                            val label = dayDate.formatDate("E")
                            // Each day is reduced to the first character of its "E" form.
                            add(label.first().toString())
                        }
                    }
                }

                TortaTixUsageModels.GraphResolution.Month -> {
                    ArrayList<String>(31).apply {
                        for (day in 0 until 31) {
                            // Only days 5, 10, 15, 20, 25 and 30 get text. There are always 31
                            // slots, whatever the month's length.
                            val showLabel = ((day + 1) % 5) == 0
                            add((if (showLabel) (day + 1) else "").toString())
                        }
                    }
                }

                TortaTixUsageModels.GraphResolution.Year -> {
                    val formatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
                    val months = ArrayList<String>(12)
                    repeat(12) {
                        // The year 2000 only builds a date for each month; only the month name in
                        // the default locale is read, cut to its first letter.
                        val monthDate = LocalDate(2000, it + 1, 1)
                        val monthName = formatter.format(monthDate.toJavaLocalDate())
                        months.add(monthName.first().toString())
                    }
                    months
                }
            }
            return labels
        }

        // Returns four labels at 0, 0.33, 0.66 and 1 times the largest non-null value, each
        // rounded. For example, a largest value of 90 gives "0", "30", "59", "90". An empty list,
        // or one where every value is null, gives no labels.
        fun buildYAxisLabels(normalizedPoints: List<ConsumptionPoint>): List<String> {
            if (normalizedPoints.isEmpty()) return emptyList()

            val leftNonNull = normalizedPoints.mapNotNull { it.value }.takeIf {
                it.isNotEmpty()
            } ?: return emptyList()

            val rightNonNull = normalizedPoints.mapNotNull { it.value }
            val maxValue = rightNonNull.max()
            val minValue = 0f
            val length = maxValue - minValue

            val midValueLeft = 0.66f.times(length).plus(minValue)
            val midValueRight = 0.33f.times(length).plus(minValue)

            val serializer = listOf(
                minValue.roundToInt(),
                midValueRight.roundToInt(),
                midValueLeft.roundToInt(),
                maxValue.roundToInt()

            ).map { it.toString() }

            return serializer
        }

        // The Day label is an hour range whose end is dateTime with a 59-minute duration passed to
        // plusMillis, so 14:00 reads "14:00 -14:59". Week and Month share a day-level pattern;
        // Year shows month and year.
        fun formatPeriodLabel(period: EnergyConsumptionPeriod, dateTime: LocalDateTime): String {
            return when (period) {
                EnergyConsumptionPeriod.Day -> {
                    val s = "${dateTime.formatPattern("HH:mm")} -"
                    "$s${
                        formatPattern(
                            dateTime.plusMillis(
                                59.toDuration(DurationUnit.MINUTES)
                            ), "HH:mm"
                        )
                    }"
                }

                EnergyConsumptionPeriod.Week,
                EnergyConsumptionPeriod.Month -> dateTime.formatPattern("d MMMM yyyy")

                EnergyConsumptionPeriod.Year -> dateTime.formatPattern("MMMM yyyy")
            }
        }
    }
}

/** The compiled call form of [LocalDateTime.formatPattern] that formatPeriodLabel uses. */
private fun formatPattern(dateTime: LocalDateTime, pattern: String): String = dateTime.formatPattern(pattern)

/** The compiled call form of [LocalDate.formatDate] that formatDateTitle uses. */
private fun formatDate(date: LocalDate, pattern: String): String = date.formatDate(pattern)
