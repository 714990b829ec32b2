package app.ui2

import app.consent.ConsentViewModel
import app.consent.DocsUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The legal documents list's items (ComposeComponents2.ItemList): the region's documents as they load
 * (LoadingState, ErrorState, RegionInventorySuccess with the documents).
 */
val ConsentViewModel.items: StateFlow<DocsUiState?> get() = selectedRegion
