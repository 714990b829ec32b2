package app.consent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

// The two region watchers the consent screens' start coroutines launch (LoadDocumentsCoroutine.java,
// NavigateCoroutine.java), as coroutine blocks (the compiled form's completion slot is unused).

/**
 * Reloads the region's legal documents each time the selected region changes (the stored region's flow into
 * DocumentsCollector's region-change mode 0, which runs [ConsentViewModel.initRegion]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SelectedRegionCollector(private val viewModel: ConsentViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.selectedRegionFlow.collect(DocumentsCollector(viewModel, 0) as FlowCollector<String?>)
    }
}

/**
 * Turns both consents off again each time another region is selected (ConsentResultCollector's region-change
 * index 0), so the user agrees to the new region's terms anew.
 */
@Suppress("UNUSED_PARAMETER")
class RegionSelectionObserver(private val viewModel: PrivacyViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.selectedRegionFlow.filterNotNull().collect(ConsentResultCollector(viewModel, 0))
    }
}
