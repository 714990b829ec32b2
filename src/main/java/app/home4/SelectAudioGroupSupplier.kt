/*
 * Provides two lazily invoked values for SelectAudioGroupFragment. One is the roomId argument
 * string. The other gathers the room's non-hidden speakers, launches PropagateSceneToOtherDevices
 * with the first speaker and its audio group, and then starts MusicPlayerActivity flagged as a new
 * session. The second branch always returns Unit and skips everything when no room id is known.
 */
package app.home4

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.home.SelectAudioGroupFragment
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import kotlinx.coroutines.launch

// Branch 0 reads the room id argument; otherwise opens the music player for the room's speakers.
class SelectAudioGroupSupplier(
    val fragment: SelectAudioGroupFragment,
    val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                // Gives null when the fragment has no arguments or no roomId key.
                return (((fragment)).arguments?.getString("roomId"))
            }
            else -> {
                val roomId = fragment.headerAdapter as String?
                if (roomId != null) {
                    val vm = fragment.viewModel
                    // The order of this list decides which speaker counts as first.
                    val members = vm.deviceSource.getDevices().filter { dev ->
                        (dev.type == DeviceTypeFamilyDTO.SPEAKER) && (dev.room?.id == roomId) && dev.isHidden.not()
                    }
                    var firstGroupId: String? = null
                    // With no members, or no AudioGroup on the first member, no coroutine is
                    // launched and the intent carries a null groupId.
                    members.firstOrNull()?.let { first ->
                        if (first.deviceCapabilities == null) first.initCapabilities()
                        val caps = if (first.deviceSet != null && first.deviceSetCapabilities != null) first.deviceSetCapabilities else first.deviceCapabilities
                        val grp = caps?.filterIsInstance<AudioGroup>()?.firstOrNull()
                        grp?.audioGroup?.let { addr ->
                            firstGroupId = addr
                            // firstGroupId is set before the launch, so the intent below gets it
                            // even though the coroutine has not yet run.
                            vm.viewModelScope.launch { PropagateSceneToOtherDevices(ArrayList(members), first, vm, addr) }
                        }
                    }
                    val intent = Intent(fragment.requireActivity(), MusicPlayerActivity::class.java)
                    intent.putExtra("groupId", firstGroupId)
                    intent.putExtra("isNewSession", true)
                    fragment.startActivity(intent)
                }
                return Unit
            }
        }
    }
}
