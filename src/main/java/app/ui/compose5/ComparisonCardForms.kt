package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.energy5.ConsumptionComparisonItem
import app.purifier.ui.BarLabels
import app.purifier.ui.PurifierModeSelector as ModeSelectorCard

/**
 * The card that draws a consumption comparison item: the energy dashboard reads it as
 * `PurifierModeSelector.ComparisonCard(...)` inside `with(item)`, so the item names the selector.
 */
internal val ConsumptionComparisonItem.PurifierModeSelector: ModeSelectorCard
    get() = ModeSelectorCard.INSTANCE

/** The comparison card (bars, estimate mark, details and refresh) under its named-argument form. */
@Composable
internal fun ModeSelectorCard.ComparisonCard(
    modeItems: List<BarLabels>,
    modifier: Modifier,
    secondDescription: Boolean,
    hasConsumption: Boolean,
    isLoading: Boolean,
    onDetailsClick: () -> Unit,
    onRefreshClick: () -> Unit
) {
    ModeSelector(
        ArrayList(modeItems), modifier, secondDescription, hasConsumption, isLoading,
        onDetailsClick, onRefreshClick, currentComposer, 0
    )
}
