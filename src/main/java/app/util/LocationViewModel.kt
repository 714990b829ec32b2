/*
 * Holds the repository and settings the location update and permission-dialog code read, plus a
 * status those updates report into.
 */
package app.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.devices5.DevicesRepository
import app.navigation.args.SettingsStore
import com.selravik.system2.legacy_core.model.ResourceStatus

class LocationViewModel(
    val devicesRepository: DevicesRepository,
    val settings: SettingsStore
) : ViewModel() {
    /**
     * Empty until the first hub coordinates edit finishes, then Success or Error.
     */
    val status = MutableLiveData<ResourceStatus<Unit>>()
}
