/*
 * Holds the sensor detail screen's state and starts loading the sensor as soon as the ViewModel is
 * created. The sensor id is read from the saved-state handle under "sensor_id". loadSensor either
 * sends an empty-content event or collects the device flow for that id. State starts with mostly
 * null fields and SensorDetailMode.Initial.
 */
package airquality.ui.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceCommandHandler
import app.network.cache.NetworkCacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.device.model.AirQualityData2
import ui.text.Empty
import app.state.ChannelStateViewModel

class SensorDetailViewModel(
    val repository: DeviceCommandHandler,
    val dataStore: DeviceSummaryHelper,
    val trigger: NetworkCacheStore,
    savedStateHandle: SavedStateHandle,
) : ChannelStateViewModel<State, RoomEvent>(), SensorDetailCallbacks {

    companion object {
        private const val SENSOR_ID_KEY = "sensor_id"
    }

    /**
     * Starts null, and nothing shown here assigns it.
     */
    var selectedSensor: AirQualityData2? = null

    override val mutableState =
        MutableStateFlow(
            State(
                true,
                false,
                Empty,
                "",
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Empty,
                null,
                null,
                SensorDetailMode.Initial,
                null,
            ),
        )

    /**
     * This is null when the key is absent, and loadSensor then sends the empty-content event
     * instead of loading.
     */
    val sensorId: String? = savedStateHandle.get<String>(SENSOR_ID_KEY)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. So mutableState and
     * sensorId are already set when this launch runs, even if the coroutine starts immediately.
     * The load is tied to viewModelScope and is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { loadSensor() }
    }
}
