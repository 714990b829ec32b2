package app.experimentalfeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.ExperimentalFeaturesUseCase
import app.experimental.HubFeatureItem
import app.ui2.ExperimentalFeatureItem
import com.selravik.system2.R
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.text.GroupTitle
import ui.text.toText

/** One feature as the list shows it: its stored state with its title and description. */
data class ExperimentalFeatureUiModel(
    @JvmField
    val state: HubFeatureItem,
    val title: GroupTitle,
    val description: GroupTitle,
) {
    constructor(state: HubFeatureItem) : this(state, titleOf(state.feature).toText(), descriptionOf(state.feature).toText())

    companion object {
        fun titleOf(feature: ExperimentalFeature): Int = when (feature) {
            ExperimentalFeature.CircadianPresets -> R.string.experimental_circadian_presets_title
            ExperimentalFeature.Favourites -> R.string.experimental_favourites_title
            ExperimentalFeature.SensorTriggers -> R.string.experimental_sensor_triggers_title
        }

        fun descriptionOf(feature: ExperimentalFeature): Int = when (feature) {
            ExperimentalFeature.CircadianPresets -> R.string.experimental_circadian_presets_description
            ExperimentalFeature.Favourites -> R.string.experimental_favourites_description
            ExperimentalFeature.SensorTriggers -> R.string.experimental_sensor_triggers_description
        }
    }
}

/**
 * The experimental features screen: the listed features, whether they still load, and the job
 * that saves a change ([status]; the done button waits while it is active).
 */
data class ExperimentalFeaturesUiState(
    val isLoading: Boolean = true,
    val features: List<ExperimentalFeatureUiModel> = emptyList(),
    val status: Job? = null,
)

/** The event that the user is done with the screen. */
data object ExperimentalFeaturesDone : ExperimentalFeatureAction

/**
 * Loads the stored experimental features (hidden ones left out), turns them on or off, stores the
 * user's rating of each and resets them all; every change is saved through the use case.
 */
class ExperimentalFeaturesViewModel(
    private val useCase: ExperimentalFeaturesUseCase,
) : ViewModel(), ExperimentalFeatureListener {

    private val _uiState = MutableStateFlow(ExperimentalFeaturesUiState())
    val uiState: StateFlow<ExperimentalFeaturesUiState> = _uiState.asStateFlow()

    private val events = Channel<ExperimentalFeatureAction>(Channel.BUFFERED)
    val navigationEvent: Flow<ExperimentalFeatureAction> = events.receiveAsFlow()

    private var items: List<HubFeatureItem> = emptyList()

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val loaded = useCase.collectFeatures().getOrNull() as List<HubFeatureItem>?
            show(loaded.orEmpty())
        }
    }

    private fun show(features: List<HubFeatureItem>) {
        items = features
        _uiState.update { state ->
            state.copy(isLoading = false, features = features.filterNot { it.hidden }.map { ExperimentalFeatureUiModel(it) })
        }
    }

    /** Replaces the features with [change] applied and saves them. */
    private fun change(change: (HubFeatureItem) -> HubFeatureItem) {
        show(items.map(change))
        val toSave = ArrayList(items)
        val job = viewModelScope.launch { useCase.saveFeatures(toSave) }
        _uiState.update { it.copy(status = job) }
    }

    override fun setFeatureEnabled(feature: ExperimentalFeature, isEnabled: Boolean) =
        change { if (it.feature == feature) it.copy(active = isEnabled) else it }

    /** Stores the user's rating of [feature]: true thumbs up, false thumbs down. */
    override fun persistFeature(feature: ExperimentalFeature, enabled: Boolean) =
        change { if (it.feature == feature) it.copy(rated = enabled) else it }

    /** Turns every feature off and clears the ratings. */
    override fun reset() = change { it.copy(active = false, rated = null) }

    fun onToggled(feature: ExperimentalFeatureUiModel, checked: Boolean) =
        setFeatureEnabled(feature.state.feature, checked)

    override fun onDone() {
        viewModelScope.launch { events.send(ExperimentalFeaturesDone) }
    }
}

/** The screen's title with the reset action. */
@Composable
fun ExperimentalFeaturesTopBar(listener: ExperimentalFeatureListener) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.experimental_features_title), Modifier.weight(1f))
        TextButton(onClick = listener::reset) { Text(stringResource(R.string.experimental_features_reset)) }
    }
}

/** The features, one card each, with a progress indicator while they load (the screen's layout scrolls them). */
@Composable
fun ExperimentalFeaturesContent(state: ExperimentalFeaturesUiState, listener: ExperimentalFeatureListener) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        state.features.forEach { feature -> ExperimentalFeatureItem(feature, listener) }
    }
}
