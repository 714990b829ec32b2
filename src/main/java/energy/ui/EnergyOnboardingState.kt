package energy.ui

import androidx.compose.foundation.lazy.LazyListState
import extras.ApplianceItem
import extras.ApplianceItem2

/**
 * Data class for the state
 */
data class EnergyOnboardingState(
    val scrollState: LazyListState,
    val counterExtras: List<ApplianceItem>,
    val checkExtras: List<ApplianceItem2>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean,
    val showError: Boolean,
)
