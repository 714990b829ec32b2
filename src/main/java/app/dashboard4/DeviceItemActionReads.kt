package app.dashboard4

import androidx.lifecycle.viewModelScope
import app.devices.sync.ItemStateUpdateSuspend
import app.devices.sync.SpeakerCoroutineScope
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import kotlinx.coroutines.launch

/**
 * A device group's tap on the home's device list (DeviceItemAction kind 1, an item without a single device): the
 * group's devices are switched together (ItemStateUpdateSuspend: lights and outlets on/off, blinds up/down, air
 * purifiers' fan, a lone speaker's playback), in the view model's scope.
 */
internal fun SpeakerCoroutineScope.updateDevices(item: DevicesItem) {
    viewModelScope.launch(block = ItemStateUpdateSuspend(item, this, ArrayList(item.rows.mapNotNull { it.device })))
}
