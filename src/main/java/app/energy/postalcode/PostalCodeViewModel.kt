/*
 * Drives the postcode entry screen: it starts empty and disabled, loads any stored code, and saves
 * the code when confirmed. OnboardingLoader and PostalCodeSaver run in viewModelScope and use this
 * model's public fields; attemptCount is shared with them and with PostalCodeStateUpdater.
 */
package app.energy.postalcode

import androidx.lifecycle.SavedStateHandle
import app.energy.EnergyUseCase
import energy.analytics.EnergyAnalyticsTracker
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import postalcode.PostalCodePatterns
import app.base.BaseViewModel

class PostalCodeViewModel(
    savedStateHandle: SavedStateHandle,
    val getOnboarding: EnergyMonitor,
    val updateOnboarding: EnergyStateUseCase,
    val analytics: EnergyUseCase,
    val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<PostalCodeState, PostalCodeEvent>(), PostalCodeViewModelContract {
    /**
     * Only the exact string "true" enables commit mode; a missing argument leaves it false.
     */
    val commitMode = savedStateHandle.get<String>("commit") == "true"
    private val _state = MutableStateFlow(
        PostalCodeState(
            code = "",
            showError = false,
            showButtonLoading = false,
            confirmButtonEnabled = false
        )
    )
    var attemptCount = 0
    val validator = PostalCodePatterns()

    init {
        viewModelScope.launch { OnboardingLoader(this@PostalCodeViewModel).load() }
        // The energy settings open the screen in commit mode: there it edits the stored postcode.
        updateState { copy(isEditMode = commitMode) }
    }

    override val state: StateFlow<PostalCodeState>
        get() = _state

    override fun onConfirmClick() {
        updateState { copy(showButtonLoading = true) }
        val code = currentState.code
        // A code that fails plainFivePattern makes check throw IllegalStateException, and no save
        // starts.
        check(PostalCodePatterns.plainFivePattern.matches(code)) {
            "Not a valid code at time of confirmation"
        }
        // PostalCodeSaver clears the loading flag on both success and failure.
        viewModelScope.launch {
            PostalCodeSaver(
                this@PostalCodeViewModel,
                code
            ).save()
        }
    }
}
