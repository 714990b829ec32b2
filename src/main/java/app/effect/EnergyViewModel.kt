/*
 * Drives the yearly consumption estimate step. It watches the home data, fills an editable
 * estimate text from the stored home, and on confirmation writes the parsed text back as the user
 * estimate, then moves on. Observation starts at construction. Each successful non-null update
 * from energyFlow clears the loading flag and triggers a fresh fetch, whose result sets the
 * estimate text. updateHome and updateHomeAlt fetch the home again, parse currentState.estimate
 * and save it. Any fetch, parse or save failure is logged and sets showSomethingWentWrong.
 */
package app.effect

import app.analytics.events.EnergyOnboardingUsedSuggestedYearlyConsumptionEvent
import app.energy.EnergyUseCase
import app.energy6.EnergyHome
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Log
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlin.math.roundToLong

class EnergyViewModel(
    private val homeRepository: EnergyUseCase,
    private val loadHomeUseCase: EnergyUseCase,
    private val updateHomeUseCase: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker
) : BaseViewModel<State, Nothing>(), EnergyStateHolder {

    private val _state = MutableStateFlow(State())
    override val state: StateFlow<State>
        get() = _state
    override val nextScreen = MutableStateFlow<EstimateDestination?>(null)

    init {
        actionEffect {
            observeHome()
        }
    }

    /**
     * Turns a home into the estimate field text, and a null home clears it. For example, a user
     * estimate of 0.0 with a suggestion of 1234.6 gives "1235".
     */
    private fun updateEstimateState(home: EnergyHome?) {
        val value = when (home) {
            null -> ""
            else -> {
                // A stored user estimate of zero means none was entered, so the suggestion is used.
                val userEstimatedConsumption = home.userEstimatedConsumption.value.takeIf { it != 0.0 }
                val consumptionEstimate: Double = userEstimatedConsumption ?: home.suggestedConsumption.value
                // The clamp keeps the text to at most six digits and never negative: 2,000,000
                // becomes "999999" and -5.0 becomes "0".
                val coercedConsumptionEstimate = consumptionEstimate.coerceIn(0.0, 999_999.0)
                coercedConsumptionEstimate.roundToLong().toString()
            }
        }
        reduce {
            copy(estimate = value)
        }
    }

    // Strips all whitespace before parsing the typed estimate.
    private fun parseEstimate(string: String): Double {
        val numberString = Pattern.compile("\\s+").matcher(string).replaceAll("")
        // Throws NumberFormatException on empty or non-numeric text such as "12a", which callers
        // catch with runCatching; "1 234" parses to 1234.0.
        return numberString.toDouble()
    }

    private fun fetchHome() = actionEffect {
        loadHomeUseCase.fetchEnergyData()
            .onSuccess { home -> updateEstimateState(home) }
            .onFailure { error ->
                Log.e(error, "Unable to fetch Energy Home")
                reduce {
                    copy(showSomethingWentWrong = true)
                }
            }
    }

    private fun observeHome() = actionEffect {
        // A successful update with a null home still clears the loading flag but skips the fetch,
        // so the estimate text stays unchanged.
        homeRepository.energyFlow.collect { update ->
            update.fold(
                onSuccess = { home ->
                    reduce { copy(isLoadingEstimate = false) }
                    home?.let { fetchHome() }
                },
                onFailure = { error ->
                    Log.e(error, "Unable to update Energy Home")
                    reduce { copy(showSomethingWentWrong = true) }
                }
            )
        }
    }

    /**
     * The home is fetched again here, so the copy that is saved is the latest fetched home with
     * only the user estimate replaced.
     */
    fun updateHome() = actionEffect {
        loadHomeUseCase.fetchEnergyData()
            .onFailure { error ->
                Log.e(error, "Unable to fetch Energy Home")
                reduce { copy(showSomethingWentWrong = true) }
            }
            .onSuccess { home ->
                val estimate = runCatching { parseEstimate(currentState.estimate) }.getOrElse { error ->
                    Log.e(error, "Unable to parse estimate")
                    reduce { copy(showSomethingWentWrong = true) }
                    // If the typed text can't be parsed, this leaves the home unsaved and skips
                    // navigation.
                    return@onSuccess
                }
                val updatedHome = home.copy(
                    userEstimatedConsumption = home.userEstimatedConsumption.withValue(estimate)
                )
                updateHomeUseCase.refreshDevice(updatedHome)
                    .onSuccess {
                        // Navigation, the analytics event and clearing the loading flag run only
                        // after refreshDevice succeeds.
                        goTo(SonosScreen)
                        energyAnalytics.sendEvent(EnergyOnboardingUsedSuggestedYearlyConsumptionEvent.INSTANCE)
                        reduce { copy(isLoadingEstimate = false) }
                    }
                    .onFailure { error ->
                        Log.e(error, "Unable to update Energy Home")
                        reduce { copy(showSomethingWentWrong = true) }
                    }
            }
    }

    /**
     * Same flow as updateHome, except that success goes to ActionIcon.
     */
    fun updateHomeAlt() = actionEffect {
        loadHomeUseCase.fetchEnergyData()
            .onFailure { error ->
                Log.e(error, "Unable to fetch Energy Home")
                reduce { copy(showSomethingWentWrong = true) }
            }
            .onSuccess { home ->
                val estimate = runCatching { parseEstimate(currentState.estimate) }.getOrElse { error ->
                    Log.e(error, "Unable to parse estimate")
                    reduce { copy(showSomethingWentWrong = true) }
                    return@onSuccess
                }
                val updatedHome = home.copy(
                    userEstimatedConsumption = home.userEstimatedConsumption.withValue(estimate)
                )
                updateHomeUseCase.refreshDevice(updatedHome)
                    .onSuccess {
                        goTo(ActionIcon)
                        energyAnalytics.sendEvent(EnergyOnboardingUsedSuggestedYearlyConsumptionEvent.INSTANCE)
                        reduce { copy(isLoadingEstimate = false) }
                    }
                    .onFailure { error ->
                        Log.e(error, "Unable to update Energy Home")
                        reduce { copy(showSomethingWentWrong = true) }
                    }
            }
    }
}
