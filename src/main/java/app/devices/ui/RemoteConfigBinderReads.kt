package app.devices.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment
import com.selravik.system2.legacy_core.model.Device

// The remote configuration screen's views under the names RemoteConfigBinder reads them by, on the fragment's binding
// as it holds it (null outside the view's life: read while the view exists, as the fragment's own `binding!!`).

/** The screen's header: its title and subtitle texts and the line under them; [root] is the screen's column. */
class RemoteConfigHeader(val root: View, val headerTitleText: TextView, val headerSubtitleText: TextView, val separator: View)

/** The header (RemoteConfigBinder kinds 0 and 4: the status bar inset above it, the title and subtitle). */
val RemoteConfigBinding?.sampleRate: RemoteConfigHeader
    get() = RemoteConfigHeader(this!!.titleText.parent as LinearLayout, titleText, subtitleText, root.findViewById(R.id.remote_config_separator))

/** The screen's column (RemoteConfigBinder kind 2 pads its bottom by the navigation bar inset). */
val RemoteConfigBinding?.content: View get() = this!!.titleText.parent as LinearLayout

/** The configured product's picture (RemoteConfigBinder kind 3). */
val RemoteConfigBinding?.deviceImage: ImageView get() = this!!.root.findViewById(R.id.remote_config_device_image)

/** The linked devices' section (shown or hidden whole by RemoteConfigBinder kind 1): the list's card. */
val RemoteConfigBinding?.aiHistoryAdapter: View get() = this!!.deviceListCard

/** The text that tells what the remote controls while no devices are linked (kind 1, by device type). */
val RemoteConfigBinding?.presetModulator: TextView get() = this!!.descriptionText

/** The option to go on without linked devices, its text with an icon (kind 1, by device type). */
val RemoteConfigBinding?.clearOption: TextView get() = this!!.bottomBar.secondaryButton

/**
 * Shows [devices] (the remote's linked devices) in the section's list, by name, or the empty state when there are none
 * (as the fragment's own device-type binding does).
 */
fun RemoteConfigFragment.bindLinkedDevices(devices: List<*>) {
    val binding = binding ?: return
    val linked = devices.filterIsInstance<Device>().sortedWith(DeviceNameComparator())
    if (linked.isEmpty()) {
        binding.deviceListCard.hide()
        binding.emptyStateCard.show()
        return
    }
    val adapter = binding.deviceList.adapter as? DeviceListAdapter ?: DeviceListAdapter(requireContext())
    adapter.devices = linked
    adapter.notifyDataSetChanged()
    binding.deviceList.adapter = adapter
    binding.deviceListCard.show()
    binding.emptyStateCard.hide()
}

/** [bindLinkedDevices] for a (device type, linked devices) pair, as the screen's device-type feed hands it. */
fun RemoteConfigFragment.bindLinkedDevices(pair: Pair<*, *>) = bindLinkedDevices(pair.second as? List<*> ?: emptyList<Any?>())
