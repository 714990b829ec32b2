/*
 * Handles one UI event for the ongoing audio groups screen, picking the action by the kind fixed
 * at construction. Kind 0 toggles the show-all button, 1 rebuilds the adapter's group list from
 * devices, and 2 and 3 play or pause the first device of a group. Any other value opens the group
 * dialog. Input is untyped, so each kind casts it to the type it expects.
 */
package app.home4

import androidx.core.os.bundleOf
import app.ui2.DialogUtils
import com.selravik.system2.R

import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupsFragment
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import kotlinx.coroutines.launch

/**
 * Click lambda for the [OngoingAudioGroupsFragment].
 */
class AudioGroupsClickLambda(
    private val fragment: OngoingAudioGroupsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * An input of the wrong type throws ClassCastException; for example, kind 0 given a String
     * fails before the button is touched.
     */
    override fun invoke(input: Any?): Unit {
        when(kind) {
            /** Sets the button text and click handler depending on the flag */
            0 -> {
                // True shows the dashboard label with handler kind 0; false shows the all-devices
                // label with handler kind 1.
                if ((input as Boolean)) {
                    (fragment.binding!!.attributes as MaterialButton).text = fragment.getString(R.string.dashboard)
                    (fragment.binding!!.attributes as MaterialButton).setOnClickListener(OngoingAudioClickHandler(fragment, 0))
                } else {
                    (fragment.binding!!.attributes as MaterialButton).text = fragment.getString(R.string.show_all_devices)
                    (fragment.binding!!.attributes as MaterialButton).setOnClickListener(OngoingAudioClickHandler(fragment, 1))
                }
            }
            /** Refills the adapter with the devices and their distinct audio group ids */
            1 -> {
                val groups = (input as List<Device>)
                fragment.adapter.apply {
                    this.devices.clear()
                    this.devices.addAll(groups)
                    // The old size is reported as removed before clearing, because clear would
                    // make it zero.
                    this.groups.run {
                        notifyItemRangeRemoved(0, this.size)
                        clear()
                    }
                    // Devices without an AudioGroup capability are dropped, and distinct keeps one
                    // container per id, so groups a, a, b give two entries.
                    groups.mapNotNull { device ->
                        if (device.deviceCapabilities == null) {
                            device.initCapabilities()
                        }
                        // Device-set capabilities are used only when the device belongs to a set
                        // and those capabilities exist; otherwise the device's own list is used,
                        // initialised on demand.
                        val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                            device.deviceSetCapabilities
                        } else {
                            device.deviceCapabilities
                        }
                        (capabilities?.firstOrNull { it is AudioGroup } as AudioGroup?)?.audioGroup
                    }.distinct().forEach { this.groups.add(GroupIdContainer(it)) }
                    // A full refresh follows because both the device list and the group list were
                    // replaced.
                    notifyDataSetChanged()
                }
            }
            /** Plays the first device of the given audio group */
            2 -> {
                val groupId = (input as String)
                fragment.viewModel.run {
                    // The first matching device is used; if none matches it stays null and the
                    // launched coroutine sends nothing.
                    val deviceForGroup = deviceSource.getDevices().firstOrNull { device ->
                        if (device.deviceCapabilities == null) {
                            device.initCapabilities()
                        }
                        val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                            device.deviceSetCapabilities
                        } else {
                            device.deviceCapabilities
                        }
                        (capabilities?.firstOrNull { it is AudioGroup } as AudioGroup?)?.audioGroup == groupId
                    }
                    // Inside launch, this is the coroutine scope, and this@run is the view model
                    // the coroutine needs.
                    viewModelScope.launch { PlayDeviceCoroutine(deviceForGroup, this@run).invoke(this) }
                }
            }
            /** Pauses the first device of the given audio group */
            3 -> {
                val groupId = (input as String)
                fragment.viewModel.run {
                    val deviceForGroup = deviceSource.getDevices().firstOrNull { device ->
                        if (device.deviceCapabilities == null) {
                            device.initCapabilities()
                        }
                        val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                            device.deviceSetCapabilities
                        } else {
                            device.deviceCapabilities
                        }
                        (capabilities?.firstOrNull { it is AudioGroup } as AudioGroup?)?.audioGroup == groupId
                    }
                    // Same lookup as the play branch; only the playback state sent differs.
                    viewModelScope.launch { PauseDeviceCoroutine(deviceForGroup, this@run).invoke(this) }
                }
            }
            /** Navigates to the audio group dialog with the group id */
            else -> {
                (input as String).also {
                    // The group id is passed to the audio group dialog under the bundle key
                    // groupId.
                    DialogUtils.findNavController(fragment).navigate(
                        R.id.addWifiAudioGroupDialog, bundleOf("groupId" to it), null, null)
                }
            }
        }
        return Unit
    }

}
