/*
 * Loads consumption categories as a suspend function object and folds the outcome into the view
 * model's state through reduce. On success only the categories list is replaced. On failure the
 * exception is logged and showSomethingWentWrong is set, leaving the categories untouched.
 */
package app.consumption

import activitylog.Log2
import kotlinx.coroutines.CoroutineScope

class CategoriesLoadingJob(
    private val viewModel: EnergyDisaggregationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form SensorConfigViewModel (Java) starts it in: the view model and a continuation it does not use. */
    constructor(viewModel: EnergyDisaggregationViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The CoroutineScope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val result = viewModel.energyRepository.fetchEnergyData()
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // getOrThrow cannot throw here, since this branch runs only when the Result holds no
            // exception.
            val categories = result.getOrThrow()

            // copy keeps every other field of the current state and swaps in only the fetched
            // categories.
            viewModel.reduce(
                object : (ConsumptionState) -> ConsumptionState {
                    override fun invoke(p1: ConsumptionState): ConsumptionState {
                        return p1.copy(categories = categories)
                    }

                })
        } else {
            Log2.e(exception, "Unable to fetch Categories")
            viewModel.reduce(object : (ConsumptionState) -> ConsumptionState {
                override fun invoke(p1: ConsumptionState): ConsumptionState {
                    return p1.copy(showSomethingWentWrong = true)
                }
            })
        }
    }
}
