/*
 * Keeps the daylight end-trigger screen's state in a MutableStateFlow that starts with no name,
 * type or offset and SaveState.IDLE. Each picker updates a plain field and the flow and sets
 * changed. save hands off to saveSolteTor, whose handler reads the flow. On creation the view
 * model collects the gateway's scene stream in viewModelScope.
 */
package app.soltetor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.settings.SettingsPayload
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class SolteTorViewModel(
    private val gateway: EditScenesFlowProvider,
    val sceneStore: EditScenesLoader,
    val actions: EditScenesActionDispatcher
) : ViewModel() {

    val uiState: MutableStateFlow<SolteTorUiState> =
        MutableStateFlow(SolteTorUiState(null, null, null, SaveState.IDLE))

    /**
     * These defaults fill in for a null type or offset in the UI state when the end trigger is
     * built, and they are also the initial field values.
     */
    val defaultType: SunsetSunriseTriggerType = SunsetSunriseTriggerType.Sunrise
    val defaultOffset: SunsetSunriseOffset = SunsetSunriseOffset.Now
    /**
     * Renaming the setter avoids a JVM signature clash between the property's generated setType
     * and the setType function below.
     */
    @set:JvmName("assignType") var type = defaultType
    @set:JvmName("assignOffset") var offset = defaultOffset
    /**
     * Either picker sets this to true, and nothing in this class sets it back to false.
     */
    val changed = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous emission's handling when a new scene list
            // arrives, and collection stops when viewModelScope is cancelled.
            gateway.observeScenes().collectLatest(SettingsPayload.getSomeStatus(this@SolteTorViewModel))
        }
    }

    fun setOffset(value: SunsetSunriseOffset) {
        changed.set(true)
        this.offset = value
        var prev: SolteTorUiState
        // If another writer changes the state between the read and the compareAndSet, which
        // compares by equals, the loop retries on the fresh value so that writer's fields are
        // kept.
        do {
            prev = uiState.value
        } while (!uiState.compareAndSet(prev, prev.copy(offset = value)))
    }

    fun setType(value: SunsetSunriseTriggerType) {
        changed.set(true)
        this.type = value

        var prev: SolteTorUiState
        // This uses the same retry loop as setOffset, changing only daylightType.
        do {
            prev = uiState.value
        } while (!uiState.compareAndSet(prev, prev.copy(daylightType = value)))
    }

    /** The screen's type picker: [setType] under the name the end trigger screen calls. */
    fun onDaylightTypeChanged(value: SunsetSunriseTriggerType) = setType(value)

    /** The screen's offset picker: [setOffset] under the name the end trigger screen calls. */
    fun onOffsetChanged(value: SunsetSunriseOffset) = setOffset(value)

    /** The save button: the end trigger goes into the edited scene, which is then saved (saveSolteTor). */
    suspend fun save() = with(DaylightEndSaveCoroutineKt) { saveSolteTor() }
}
