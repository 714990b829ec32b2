/*
 * Handles three kinds of input from SelectAudioGroupFragment: a fresh speaker list rebuilds the
 * adapter's group rows, a chosen group value starts work on that group's speakers, and a scene id
 * is sent to the room's speakers. Every branch reads a device's capabilities the same way: they
 * are initialised lazily, and a device's set capabilities win over its own when it belongs to a
 * set that has them. Branches 1 and 2 launch a coroutine in the view model's scope with a copy of
 * the matching speakers and then navigate up. Branch 2 does neither when no room id is known.
 */
package app.home4

import androidx.lifecycle.viewModelScope
import app.ui2.DialogUtils
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.home.AudioSessionAdapter
import com.selravik.system2.legacy_app.screens.dashboard.home.SelectAudioGroupFragment
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.ModifiableAudioGroup
import com.selravik.system2.legacy_core.model.capabilities.Playback
import kotlinx.coroutines.launch

// Callbacks of SelectAudioGroupFragment; branch selects which one runs.
class SelectAudioGroupCallback(
    val fragment: SelectAudioGroupFragment,
    val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                // The incoming list replaces the adapter's devices in full, so an empty list
                // leaves no devices and no group rows.
                val speakers = arg as List<Device>
                (fragment.viewBinding.value as AudioSessionAdapter).roomId = fragment.headerAdapter as String?
                val adapter = fragment.viewBinding.value as AudioSessionAdapter
                adapter.devices.clear()
                adapter.devices.addAll(speakers)
                val groupIds = adapter.groups
                // Removal is announced with the old group count before the list is cleared, so the
                // adapter sees the rows go before new ones arrive. For example, 3 old groups
                // notify positions 0 to 2.
                adapter.notifyItemRangeRemoved(0, groupIds.size)
                groupIds.clear()
                // Keep speakers that are playing, or idle ones in the selected room
                val audible = speakers.filter { speaker ->
                    (speaker.type == DeviceTypeFamilyDTO.SPEAKER) &&
                        run {
                            // initCapabilities runs only when deviceCapabilities is null.
                            // deviceSetCapabilities is used instead only when both deviceSet and
                            // deviceSetCapabilities are non-null.
                            if (speaker.deviceCapabilities == null) speaker.initCapabilities()
                            val caps = if (speaker.deviceSet != null && speaker.deviceSetCapabilities != null) speaker.deviceSetCapabilities else speaker.deviceCapabilities
                            val playback = caps?.filterIsInstance<Playback>()?.firstOrNull()
                            // A playing speaker is kept whatever its room. Otherwise the speaker
                            // is kept only when its room id equals adapter.roomId, so a null
                            // roomId matches only speakers without a room.
                            if (playback?.playbackState == PlaybackStateDTO.PLAYING) true
                            else {
                                if (speaker.deviceCapabilities == null) speaker.initCapabilities()
                                val caps2 = if (speaker.deviceSet != null && speaker.deviceSetCapabilities != null) speaker.deviceSetCapabilities else speaker.deviceCapabilities
                                val playback2 = caps2?.filterIsInstance<Playback>()?.firstOrNull()
                                (playback2?.playbackState != PlaybackStateDTO.PLAYING) && (speaker.room?.id == adapter.roomId)
                            }
                        }
                }
                // Speakers with no ModifiableAudioGroup capability drop out here, and only the
                // first such capability of each speaker counts.
                val groupNames = audible.mapNotNull { speaker ->
                    if (speaker.deviceCapabilities == null) speaker.initCapabilities()
                    val caps = if (speaker.deviceSet != null && speaker.deviceSetCapabilities != null) speaker.deviceSetCapabilities else speaker.deviceCapabilities
                    caps?.filterIsInstance<ModifiableAudioGroup>()?.firstOrNull()
                }
                // Each audioGroup value becomes one row, and the first capability seen for it is
                // kept. For example, speakers in groups A, A and B give two rows.
                val distinctGroups = groupNames.distinctBy { it.audioGroup }
                distinctGroups.forEach { groupName -> adapter.groups.add(GroupIdContainer(groupName.audioGroup)) }
                // Insertion is announced from position 0 over the new count, which mirrors the
                // earlier removal of the old rows.
                adapter.notifyItemRangeInserted(0, adapter.groups.size)
            }
            1 -> {
                // The argument is compared with each speaker's first AudioGroup capability, not
                // its ModifiableAudioGroup one.
                val groupName = arg as String
                val vm = fragment.viewModel
                // Only non-hidden speakers whose audioGroup equals the chosen value are members.
                // Non-speakers are rejected before their capabilities are initialised.
                val members = vm.deviceSource.getDevices().filter { dev ->
                    if (dev.type == DeviceTypeFamilyDTO.SPEAKER) {
                        if (dev.deviceCapabilities == null) dev.initCapabilities()
                        val caps = if (dev.deviceSet != null && dev.deviceSetCapabilities != null) dev.deviceSetCapabilities else dev.deviceCapabilities
                        val grp = caps?.filterIsInstance<AudioGroup>()?.firstOrNull()
                        (grp?.audioGroup == groupName) && dev.isHidden.not()
                    } else false
                }
                // launch returns at once, so the navigation below does not wait for the
                // coroutine's work.
                vm.viewModelScope.launch { StartFirstDevicePlayback(ArrayList(members), vm) }
                DialogUtils.findNavController(fragment).navigateUp()
            }
            else -> {
                // The argument is a scene id. It goes to every non-hidden speaker in the room
                // taken from headerAdapter, with no capability check.
                val sceneId = arg as String
                val roomId = fragment.headerAdapter as String?
                if (roomId != null) {
                    val vm = fragment.viewModel
                    val members = vm.deviceSource.getDevices().filter { dev ->
                        (dev.type == DeviceTypeFamilyDTO.SPEAKER) && (dev.room?.id == roomId) && dev.isHidden.not()
                    }
                    vm.viewModelScope.launch { PropagateSceneToDevices(ArrayList(members), vm, sceneId) }
                    // Navigating up sits inside the room check, so with a null room id nothing is
                    // launched and the fragment stays.
                    DialogUtils.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
