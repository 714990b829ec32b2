package app.home4

import androidx.lifecycle.ViewModel
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The device cards shown and whether they are still loading (loading until the first list). */
data class DeviceCardsState(
    val deviceCards: List<Device> = emptyList(),
    val isLoading: Boolean = true,
)

/**
 * Holds a list of device cards; ActionCollector kind 21 puts each device list it receives into
 * [mutableState] and ends the loading.
 */
class DeviceCardsViewModel : ViewModel() {

    val mutableState = MutableStateFlow(DeviceCardsState())

    val state: StateFlow<DeviceCardsState> = mutableState.asStateFlow()
}
