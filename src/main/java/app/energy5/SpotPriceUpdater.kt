/*
 * Transforms the dashboard state after a spot-price fetch. Mode 0 fills every SpotPriceRangeItem
 * with the current, lowest and highest price. Any other mode fills every SpotPriceGraphItem with a
 * window of up to ten prices around the current hour and padded axis bounds. Other widgets pass
 * through unchanged, and both branches clear the widget's loading flag.
 */
package app.energy5

import app.energy6.SpotPrice
import app.energy5.EnergyHomeState
import app.purifier.ui.PreviewEnergyPricePoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min
import ui.text.GroupTitle
import ui.text.toStudio
import ui.text.toStudioValue

/**
 * Because it implements (EnergyHomeState) -> EnergyHomeState, an instance can be passed straight
 * to updateState, as the fetch job does.
 */
internal class SpotPriceUpdater(
    @JvmField val viewModel: EnergyDashboardViewModel,
    @JvmField val spotPrices: List<SpotPrice>,
    @JvmField val mode: Int
) : (EnergyHomeState) -> EnergyHomeState {
    /**
     * Only mode 0 selects the range branch; 1 and every other value fall through to the graph
     * branch.
     */
    override fun invoke(state: EnergyHomeState): EnergyHomeState = when (mode) {
        0 -> {
            state.copy(
                widgets = state.widgets.map { item ->
                    if (item is SpotPriceRangeItem) {
                        // The current-hour price is looked up inside the map, once for each
                        // matching widget; when none is found, value stays null.
                        val currentSpotPrice = with(viewModel.energyDashboardMapper) {
                            EnergyDashboardMapper.findCurrentHourItem(spotPrices)
                        }
                        // Items without a price are never picked over one that has a price
                        val minSpotPrice = spotPrices.minWithOrNull(compareBy<SpotPrice, Float?>(nullsLast()) { it.fractionalPrice })
                        val maxSpotPrice = spotPrices.maxWithOrNull(compareBy<SpotPrice, Float?>(nullsFirst()) { it.fractionalPrice })
                        // If spotPrices is empty, or every price is null, minValue and maxValue
                        // end up null.
                        item.copy(
                            isLoading = false,
                            value = currentSpotPrice?.fractionalPrice,
                            valueLabel = currentSpotPrice?.priceLabel.toStudioValue<GroupTitle>(),
                            unit = 2132021204.toStudio(),
                            minLabel = minSpotPrice?.priceLabel.toStudioValue<GroupTitle>(),
                            minValue = minSpotPrice?.fractionalPrice,
                            maxLabel = maxSpotPrice?.priceLabel.toStudioValue<GroupTitle>(),
                            maxValue = maxSpotPrice?.fractionalPrice
                        )
                    } else item
                }
            )
        }

        else -> {
            state.copy(
                widgets = state.widgets.map { item ->
                    if (item is SpotPriceGraphItem) {
                        val currentSpotPrice = with(viewModel.energyDashboardMapper) {
                            EnergyDashboardMapper.findCurrentHourItem(spotPrices)
                        }
                        // Picks up to ten prices for the graph and the current price's position
                        // inside them, keeping two earlier hours before the current one where the
                        // list allows.
                        val (currentIndex, graphSpotPrices) = if (currentSpotPrice != null) {
                            // indexOf matches by equality; a current item that is not in the list
                            // gives index -1 and an empty graph, the same as no current item.
                            spotPrices.indexOf(currentSpotPrice).takeIf { it != -1 }
                                ?.let { currentSpotPriceIndex ->
                                    val minimumIndex = currentSpotPriceIndex - 2
                                    // maximumIndex is the last start at which a ten-item window
                                    // still fits; a negative value means fewer than ten prices, so
                                    // all are shown with the index unchanged.
                                    val maximumIndex = spotPrices.size - 10
                                    if (maximumIndex < 0) {
                                        currentSpotPriceIndex to spotPrices
                                    } else {
                                        // With exactly 10 prices, maximumIndex is 0, so any
                                        // current index of 3 or more takes the last branch:
                                        // subList(0, 10) with the original index.
                                        when {
                                            // Index 0 or 1 has no two earlier items, so the first
                                            // ten are shown and the index is kept; with 24 items,
                                            // index 1 gives subList(0, 10) and index 1.
                                            minimumIndex < 0 -> {
                                                currentSpotPriceIndex to spotPrices.subList(
                                                    0,
                                                    10
                                                )
                                            }

                                            // With 24 items, maximumIndex is 14. Current index 5
                                            // gives subList(3, 13) with index 2.
                                            minimumIndex <= maximumIndex -> {
                                                2 to spotPrices.subList(
                                                    minimumIndex,
                                                    minimumIndex + 10
                                                )
                                            }

                                            else -> {
                                                // With 24 items, current index 20 gives subList(14,
                                                // 24) and index 6.
                                                currentSpotPriceIndex - maximumIndex to spotPrices.subList(
                                                    maximumIndex,
                                                    spotPrices.size
                                                )
                                            }
                                        }
                                    }
                                }
                                ?: (-1 to emptyList())
                        } else {
                            -1 to emptyList()
                        }
                        // Each windowed price becomes a graph point; a missing label goes through
                        // orEmpty(), so no point carries a null label.
                        val previewEnergyPricePoints =
                            graphSpotPrices.map {
                                PreviewEnergyPricePoint(
                                    value = it.fractionalPrice,
                                    isPreliminary = it.isPreliminary,
                                    priceLabel = it.priceLabel.orEmpty()
                                )
                            }
                        // Null values sort so that any non-null value wins; an empty window, or
                        // one without values, leaves both null, and the axis falls back to 0 to
                        // 100.
                        val graphMinValue = previewEnergyPricePoints.minWithOrNull(compareBy<PreviewEnergyPricePoint, Float?>(nullsLast()) { it.value })?.value
                        val graphMaxValue = previewEnergyPricePoints.maxWithOrNull(compareBy<PreviewEnergyPricePoint, Float?>(nullsFirst()) { it.value })?.value
                        item.copy(
                            isLoading = false,
                            currentPriceLabel = currentSpotPrice?.priceLabel.toStudioValue<GroupTitle>(),
                            currentPriceIndex = currentIndex,
                            // Lower bound: rounded down to a multiple of ten, minus ten
                            graphMinValue = if (graphMinValue != null && graphMaxValue != null) {
                                val lowest = min(
                                    graphMaxValue,
                                    graphMinValue
                                )
                                // setScale(-1) rounds to tens; DOWN for positives and UP for
                                // negatives both move toward negative infinity, so 23.4 becomes 20
                                // and then 10, and -3.2 becomes -10 and then -20.
                                BigDecimal(lowest.toDouble())
                                    .setScale(-1, if (lowest < 0f) RoundingMode.UP else RoundingMode.DOWN)
                                    .toFloat() - 10f
                            } else 0f,
                            // Upper bound: rounded up to a multiple of ten, plus ten
                            graphMaxValue = if (graphMinValue != null && graphMaxValue != null) {
                                val highest = max(
                                    graphMinValue,
                                    graphMaxValue
                                )
                                // Mirrored for the top: both modes move toward positive infinity,
                                // so 47.1 becomes 50 and then 60, -13 becomes -10 and then 0, and
                                // an exact 40 stays 40 before the added 10.
                                BigDecimal(highest.toDouble())
                                    .setScale(-1, if (highest < 0f) RoundingMode.DOWN else RoundingMode.UP)
                                    .toFloat() + 10f
                            } else 100f,
                            graphValues = previewEnergyPricePoints
                        )
                    } else item
                }
            )
        }
    }
}
