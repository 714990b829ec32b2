package app.region3

import androidx.lifecycle.viewModelScope
import app.consent.RegionRepository
import app.state.ChannelStateViewModel
import com.selravik.system2.data.model.dto.region.UiRegion
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The region screen: shows the selected region, lets the user pick another from the launch
 * countries, and retries the region's document inventory after a failed fetch.
 */
class RegionViewModel(
    val preferences: CorePreferences,
    val regionSource: Lazy<RegionRepository>,
) : ChannelStateViewModel<RegionUiState, RegionEvent>(), NavigationCallbacks {

    override val mutableState = MutableStateFlow(
        RegionUiState(
            loading = true, isError = false, isEditingRegion = false, region = null,
            selectableRegion = null, regions = null
        )
    )

    /** The launch countries, read by RegionInventoryCollectJob as repository.api.countriesFlow. */
    val repository = RegionSources(this)

    /** Loads the countries and the current region, run by RegionLoadJob as stateHolder.source.state(). */
    val stateHolder = repository

    init {
        viewModelScope.launch(block = RegionLoadJob(this))
        viewModelScope.launch(block = RegionInventoryCollectJob(this))
        viewModelScope.launch(block = SelectedRegionCollectJob(this))
    }

    /** Marks a region in the picker; it is only stored by [onRegionSelectionDone]. */
    fun onRegionSelected(region: UiRegion) {
        updateState { copy(selectableRegion = region) }
    }

    /** Stores the picked region (the selected-region flow then fetches its documents). */
    fun onRegionSelectionDone() {
        val picked = state.selectableRegion
        if (picked != null) {
            preferences.selectedRegion = picked.countryCode.lowercase()
        }
        updateState { copy(isEditingRegion = false, region = picked ?: region) }
    }

    /** Back leaves the picker first, then the screen. */
    override fun onBack() {
        if (state.isEditingRegion) {
            updateState { copy(isEditingRegion = false, selectableRegion = null) }
        } else {
            sendEvent(EmptySingleton.INSTANCE)
        }
    }

    override fun onHide() {
        updateState { copy(isEditingRegion = false) }
    }

    /** Opens the picker on the current region. */
    override fun onPrimaryAction() {
        updateState { copy(isEditingRegion = true, selectableRegion = region) }
    }

    override fun onSecondaryAction() {
        sendEvent(ShowPolicy)
    }

    override fun onShow() {
        viewModelScope.launch(block = RegionLoadingJob(this, null))
    }

    /** The sources the region jobs read, under the names they use. */
    class RegionSources(private val viewModel: RegionViewModel) {
        val api: RegionSources get() = this
        val source: RegionSources get() = this

        /** The launch countries as display regions; a failed load gives an empty list. */
        val countriesFlow: Flow<List<UiRegion>>
            get() = viewModel.regionSource.value.launchCountriesFlow.map { list ->
                list.orEmpty().map { it.toUi() }
            }

        /** Loads the launch countries (or waits for the load running), then shows the current region. */
        suspend fun state() {
            val repository = viewModel.regionSource.value
            repository.loadLaunchCountries()
            // A load already running (the repository's first, as it is made) turns this one away at once: the
            // current region is looked up among the countries once that load is done.
            withContext(Dispatchers.Default) { while (repository.inProgress.get()) delay(20) }
            val current = repository.getCurrentRegion()?.toUi()
            viewModel.updateState { copy(region = current) }
        }
    }
}

/** Loads the region screen again (its retry after a failed fetch). */
class RegionLoadingJob(
    private val viewModel: RegionViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { copy(loading = true, isError = false) }
        viewModel.stateHolder.source.state()
        val code = viewModel.state.region?.countryCode ?: viewModel.preferences.selectedRegion ?: return
        RegionFetchJob(viewModel, code).invoke(scope)
    }
}

/** The region fetch of RegionFetchJob, through the lazily made repository. */
fun Lazy<RegionRepository>.loadRegion(countryCode: String) = value.loadRegion(countryCode)
