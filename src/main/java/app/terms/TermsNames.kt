package app.terms

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO

// The terms screens' names as their lowered content (app.home2.ComposeScreenContent cases 4 and 5) gives them.

/** The terms view model (the selected region's legal documents). */
typealias TermsViewModel = app.region.TermsViewModel

/**
 * The terms screen's parameters (as app.ui2.RegionsTermsScreen hands them to TermsScreen): whether it was opened
 * from the online settings, and how many more documents follow.
 */
data class TermsScreenParams(val isFromOnline: Boolean, val showMoreTerms: Int)

/** The region's privacy terms screen: loading, failed (retry), the region's documents, or done (the screen goes on). */
sealed class RegionsUiState {
    object Loading : RegionsUiState()

    data class Error(val cause: Throwable?) : RegionsUiState()

    /** The region's documents (its privacy policy is shown). */
    data class Success(val region: RegionInventoryDTO) : RegionsUiState()

    object Completed : RegionsUiState()
}
