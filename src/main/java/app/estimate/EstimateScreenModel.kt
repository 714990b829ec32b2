@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.estimate

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.lifecycle.ViewModel
import app.energy6.ConsumptionComparison
import app.yearlyestimate.EstimateDone
import app.yearlyestimate.EstimateEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The yearly estimate screen's state as ComposeLambda kind 1 draws it. */
typealias EstimateUiState = EstimateState

/** Whether the estimate is still loading (the chart box shows the indicator). */
val EstimateState.isLoading: Boolean get() = isLoadingEstimate

/** The estimate lies above the average home's (the comparison message says more, not less). */
val ConsumptionComparison.isIncrease: Boolean get() = aboveAverage

/** How far the estimate lies from the average home's, in percent. */
val ConsumptionComparison.difference: Int get() = percentage

/** My home's figure is an estimate: the chart gets the estimate marker. */
val ConsumptionComparison.showMarker: Boolean get() = isMyHomeAnEstimate

/** The chart's bars in label order: the best homes, the average home, my home. */
val ConsumptionComparison.minValue: Int get() = bestHomeEstimate
val ConsumptionComparison.midValue: Int get() = averageHomeEstimate
val ConsumptionComparison.maxValue: Int get() = myHomeEstimate

/**
 * The yearly estimate screen's model: [state] is what kind 1 draws; its close button (kind 0,
 * through estimateaction.EstimateAction) ends the step with [EstimateDone] on [events].
 */
class EstimateScreenModel(initial: EstimateState = EstimateState()) : ViewModel() {
    private val _state = MutableStateFlow(initial)
    val state: StateFlow<EstimateState> get() = _state
    private val channel = Channel<EstimateEvent>(Channel.BUFFERED)
    val events: Flow<EstimateEvent> = channel.receiveAsFlow()

    /** Shows [comparison] once it has been fetched. */
    fun onComparisonLoaded(comparison: ConsumptionComparison) {
        _state.value = _state.value.copy(isLoadingEstimate = false, comparison = comparison)
    }

    fun close() {
        channel.trySend(EstimateDone)
    }
}

/** Fixed composable bodies of the estimate screen. */
object EstimateComposables {
    /** The indicator shown while the estimate loads. */
    @JvmField
    val loadingContent: Function2<Composer, Int, Unit> = { composer, _ -> invokeComposable(composer) { Indicator() } }

    @Composable
    private fun Indicator() = CircularProgressIndicator()
}
