package deviceupgrade

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sound remote update of the add-device flow, shared by the flow's screens (activity scope):
 * the remotes picked for the update and whether it is scheduled. The screens that end the flow
 * reset it as they go.
 */
class SoundRemoteUpgradeViewModel : ViewModel() {

    /** Ids of the sound remotes picked for the update. */
    val selectedDevices = MutableStateFlow<Set<String>>(emptySet())

    /** True once the update of the picked remotes is scheduled. */
    val upgradeScheduled = MutableStateFlow(false)

    /** Back to no update scheduled; the picked remotes are dropped too when [clearSelectedDevices]. */
    fun resetToDefaults(clearSelectedDevices: Boolean) {
        upgradeScheduled.value = false
        if (clearSelectedDevices) {
            selectedDevices.value = emptySet()
        }
    }
}
