/*
 * Turns lists of hourly spot prices into a ChartState: it picks the visible lists, maps them to
 * DetailedEnergyPricePoint values, derives the min, max and average labels, and fits a five-label
 * y axis. The axis bounds come from every loaded list, but the points and labels come only from
 * the visible ones.
 */
package app.energy.chart

import app.energy6.SpotPrice
import app.ui2.formatDateRange
import app.ui2.formatPattern
import app.ui2.now
import app.ui2.plus
import app.ui2.today
import app.ui3.GraphLimits
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/** Builds the price chart's state from the loaded spot prices (the view model's chart mapper). */
class EnergyChartBuilder {
/**
 * rawPrices needs at least one list, and the visible prices need at least one entry: coerceIn
 * throws on an empty range, and first() throws on an empty list.
 */
fun buildEnergyChart(
    default: ChartState,
    rawPrices: List<List<SpotPrice>>,
    selectedIndex: Int,
    originBased: Boolean,
    olderDateRangeAvailable: DateRangeAvailabilityProperty,
    newerDateRangeAvailable: DateRangeAvailabilityProperty,
): ChartState {
    // A clamped index below the last shows that list followed by the next one. With three lists,
    // index 0 shows lists 0 and 1, while index 2 or 7 shows only list 2.
    val visiblePrices = if (selectedIndex.coerceIn(rawPrices.indices) < rawPrices.lastIndex) {
        rawPrices[selectedIndex.coerceIn(rawPrices.indices)] + rawPrices[selectedIndex.coerceIn(rawPrices.indices) + 1]
    } else {
        rawPrices.last()
    }

    // Each time label runs from the start to 59 minutes later, so each price covers one hour.
    val pricePoints = visiblePrices.map { price ->
        DetailedEnergyPricePoint(
            value = price.fractionalPrice,
            isPreliminary = price.isPreliminary,
            priceLabel = price.priceLabel,
            timeLabel = formatDateRange(price.start, price.start.plus(59.minutes.inWholeMilliseconds)),
        )
    }

    // Null values never win against a present value, neither as minimum nor as maximum
    val minPrice = pricePoints.minWithOrNull(compareBy(nullsLast()) { it.value })?.priceLabel ?: ""
    val maxPrice = pricePoints.maxWithOrNull(compareBy(nullsFirst()) { it.value })?.priceLabel ?: ""
    // Only present values are averaged, and with none, average() is NaN and the label is empty.
    // Otherwise the label comes from a point whose value equals the average, or else the rounded
    // average is shown: 1.0 and 2.0 give "2".
    val averagePrice = pricePoints.mapNotNull { it.value }.average().let { average ->
        if (average.isNaN()) "" else pricePoints.find { it.value == average.toFloat() }?.priceLabel ?: average.roundToInt().toString()
    }

    // The extremes are taken over every loaded list, so the scale does not change with the visible
    // lists.
    val minValue = rawPrices
        .map { prices -> prices.minWithOrNull(compareBy(nullsLast()) { it.fractionalPrice }) }
        .minWithOrNull(compareBy(nullsLast()) { it?.fractionalPrice })
        ?.fractionalPrice
    val maxValue = rawPrices
        .map { prices -> prices.maxWithOrNull(compareBy(nullsFirst()) { it.fractionalPrice }) }
        .maxWithOrNull(compareBy(nullsFirst()) { it?.fractionalPrice })
        ?.fractionalPrice

    // Origin-based charts use a fixed 0 to 3 scale in 0.75 steps, so the five labels reach 3.
    val axisRange = if (originBased) {
        YAxisRange(0f, 3f, 0.75f, false)
    } else if (minValue != null && maxValue != null) {
        if (minValue == maxValue) {
            YAxisRange(minValue, maxValue, 0f, false)
        } else {
            val min = minOf(minValue, maxValue)
            val max = maxOf(minValue, maxValue)

            // When the prices cross zero, zero stays a label, with cycles steps above it and the
            // rest below. For min -5 and max 15: size is 20, cycles is floor(20/20/0.25) = 4
            // clamped to 3, and step is max(6.67, 5) rounded up to 10, giving -10 to 30.
            if (min < 0f && max > 0f) {
                val size = (max - 0f).roundToTens().toFloat()
                val cycles = (1f / 4).let { floor(size / (max - min) / it).toInt() }.coerceIn(1, 3)
                val step = maxOf(size / cycles, -min / (4 - cycles)).roundToTens()

                YAxisRange(
                    (0 - (4 - cycles) * step).toFloat(),
                    (cycles * step).toFloat(),
                    step.toFloat(),
                    true,
                )
            } else {
                // The min is floored to tens, less 10, so 23.4 gives 10 and -3 gives -20. The max
                // is ceiled to tens, plus 10.
                val roundedMin = min.let {
                    BigDecimal(it.toDouble()).setScale(-1, if (it < 0) RoundingMode.UP else RoundingMode.DOWN)
                        .toInt() - 10
                }
                val roundedMax = max.roundToTens() + 10

                val range = roundedMax - roundedMin
                val isMinAligned = roundedMin % 4 == 0
                val isMaxAligned = roundedMax % 4 == 0
                // step is 10 and both bounds are multiples of 10, so remainder is 0 and each
                // adjustment is 10.
                val step = 4f.roundToTens()
                val remainder = range.mod(step)

                // A multiple of 10 that is not divisible by 4 is 2 mod 4, so moving it by 10 gives
                // a multiple of 20. For example, 10 and 60 become 0 and 60.
                val (adjustedMin, adjustedMax) = when {
                    !isMinAligned && isMaxAligned -> roundedMin - (step - remainder) to roundedMax
                    isMinAligned && !isMaxAligned -> roundedMin to roundedMax + (step - remainder)
                    !isMinAligned && !isMaxAligned -> {
                        val adjustment = step - remainder
                        roundedMin - adjustment to roundedMax + adjustment
                    }
                    else -> roundedMin to roundedMax
                }

                // Both bounds are multiples of 20, so the quarter is exact: 0 to 60 gives step 15.
                YAxisRange(
                    adjustedMin.toFloat(),
                    adjustedMax.toFloat(),
                    ((adjustedMax - adjustedMin) / 4).toFloat(),
                    false,
                )
            }
        }
    } else {
        YAxisRange(0f, 1f, 0f, false)
    }

    val today = LocalDate.today()
    val currentHour = LocalTime.now().hour.coerceIn(0..23)

    // The y labels are min plus 0 to 4 steps, without trailing zeros (0, 0.75, 1.5, 2.25, 3). The
    // origin is 0 only for the zero-crossing scale and min otherwise.
    return default.copy(
        isLoading = false,
        isOriginBased = axisRange.isOriginBased,
        spotPrices = pricePoints,
        yAxisLabels = (0 until 5).fold(mutableListOf<String>()) { result, step ->
            result += (axisRange.step * step + axisRange.min).toBigDecimal().stripTrailingZeros().toPlainString()
            result
        },
        xAxisLabels = visiblePrices.foldIndexed(mutableListOf<String>()) { index, result, price ->
            result += if (index % 6 == 0) {
                // Every sixth point gets an hour label, at indices 0, 6, 12 and so on, and the
                // rest stay empty so the labels line up with the points.
                price.start.formatPattern("HH")
            } else {
                ""
            }
            result
        },
        graphLimits = GraphLimits(
            min = axisRange.min,
            max = axisRange.max,
            startIndex = 0,
            endIndex = max(1, pricePoints.size),
            origin = if (axisRange.isOriginBased) 0f else axisRange.min,
        ),
        olderDateRangeAvailable = olderDateRangeAvailable.get() as Boolean,
        newerDateRangeAvailable = newerDateRangeAvailable.get() as Boolean,
        currentDateRange = formatDateRange(visiblePrices.first().start, visiblePrices.last().start),
        currentSpotPriceIndex = visiblePrices.indexOf(
            visiblePrices.find {
                // This matches the point that starts today in the current hour, and indexOf(null)
                // gives -1 when there is none.
                it.start.year == today.year
                    && it.start.month == today.month
                    && it.start.dayOfMonth == today.dayOfMonth
                    && it.start.hour == currentHour
            }
        ),
        clickedSpotPriceIndex = -1,
        currentDateRangeMinPriceLabel = minPrice,
        currentDateRangeMaxPriceLabel = maxPrice,
        currentDateRangeAvgPriceLabel = averagePrice,
    )
}
}

/**
 * Rounds to a multiple of ten, away from zero for positive values and toward zero for negative
 * ones: 23.4 gives 30, and -23.4 gives -20.
 */
fun Float.roundToTens(): Int {
    return BigDecimal(toDouble()).setScale(-1, if (this < 0) RoundingMode.DOWN else RoundingMode.UP).toInt()
}
