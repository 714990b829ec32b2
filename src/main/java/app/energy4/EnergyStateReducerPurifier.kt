package app.energy4

import app.purifier.ui.PurifierFilterState
import app.purifier.ui.PurifierState

// Lambdas of EnergyStateReducer.kt: the purifier insights state's lambdas read app.purifier.ui.PurifierState as
// a data class (loading, error, filter, entries), while the code gives that name to a Java interface (a chart point:
// value, power, isVirtual). No file calls them; they stay out of the build.

/**
 * Only isExpanded changes; the other filter settings survive.
 */
internal val collapseFilter = { state: PurifierState ->
    state.copy(filter = state.filter.copy(isExpanded = false))
}

internal val startPurifierLoading = { state: PurifierState -> state.copy(isLoading = true) }

/**
 * Resets the filter to defaults and leaves isLoading as it was, unlike failPurifierLoading.
 */
internal val failPurifierWithReset = { state: PurifierState ->
    state.copy(isError = true, filter = PurifierFilterState())
}

internal val clearPurifierEntries = { state: PurifierState -> state.copy(entries = emptyList()) }

internal val startPurifierRefresh = { state: PurifierState -> state.copy(isLoading = true) }

internal val failPurifierLoading = { state: PurifierState -> state.copy(isLoading = false, isError = true) }

internal val startPurifierRetry = { state: PurifierState -> state.copy(isLoading = true) }
