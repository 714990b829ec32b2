/*
 * Draws the device rows nested inside one room card, and sizes that card's vertical margins. The
 * adapter creates one holder per room card and calls bind for each device row it inflates or
 * reuses in the card's devicesContainer. bind reads the adapter's mode, selectedDeviceIds and
 * selectedDeviceSetId to choose each row's icon and button. The holder keeps the name colors it
 * first saw on an unreachable device, so that a reachable device bound later into a reused row
 * gets its colors back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import com.selravik.system2.R
import android.content.res.ColorStateList
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.databinding.DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.CustomName

class DeviceRoomViewHolder(
    @JvmField
    val adapter: RoomDeviceSelectAdapter,
    @JvmField
    val binding: RoomItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only once, just before the first unreachable device recolors nameText, and shared by
     * every row of this card. While it is null, a reachable row keeps whatever color it already
     * has.
     */
    private var defaultNameTextColors: ColorStateList? = null

    fun bind(
        device: Device,
        position: Int,
        deviceBinding: DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding,
    ) {
        // Parse capabilities if they have not been initialized yet
        if (device.deviceCapabilities == null) {
            // The custom-name lookup below reads the capability list, so the list must exist
            // first.
            device.initCapabilities()
        }

        // Set capabilities are used only when the device has a set and those capabilities exist;
        // otherwise the device's own are used. The result is null when no CustomName is present.
        val customName = (if (device.deviceSet != null && device.deviceSetCapabilities != null)
            device.deviceSetCapabilities else device.deviceCapabilities)
            ?.filterIsInstance<CustomName>()?.firstOrNull()
        // A 30-character name shows its first 25 characters; a null name clears the text.
        deviceBinding.nameText.text = customName?.customName?.take(25)
        // The first row hides its divider, so dividers appear only between rows.
        deviceBinding.divider.visibility = (if (position == 0) View.GONE else View.VISIBLE)

        deviceBinding.composeView.setContent {
            DeviceStatusContent(device, adapter, 1).invoke(currentComposer, 0)
        }
        if (device.isReachable) {
            deviceBinding.statusText.hide()
            defaultNameTextColors?.let { deviceBinding.nameText.setTextColor(it) }
        } else {
            // The colors are saved before the override, so the reachable branch above can restore
            // them.
            if (defaultNameTextColors == null) defaultNameTextColors = deviceBinding.nameText.textColors
            deviceBinding.statusText.show()
            deviceBinding.nameText.setTextColor(
                adapter.context.getColor(R.color.device_unreachable_text)
            )
        }
        deviceBinding.icon.isEnabled = device.isReachable

        // Mode 2 shows a radio and mode 3 a checkbox, checked when the device id is in
        // selectedDeviceIds; other modes hide the icon.
        when (adapter.mode) {
            2 -> {
                deviceBinding.icon.visibility = View.VISIBLE
                deviceBinding.icon.setImageResource(
                    (if (adapter.selectedDeviceIds.contains(device.id)) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                )
            }
            3 -> {
                deviceBinding.icon.visibility = View.VISIBLE
                deviceBinding.icon.setImageResource(
                    (if (adapter.selectedDeviceIds.contains(device.id)) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
                )
            }
            else -> deviceBinding.icon.visibility = View.GONE
        }
        // The listener is replaced on each bind, so a reused row acts on the device it now shows.
        deviceBinding.root.setOnClickListener(ViewClickListener(3, adapter, device))

        // This check runs after the mode branch, so for the selected device set the button
        // replaces the icon in every mode.
        if (device.id == this.adapter.selectedDeviceSetId) {
            deviceBinding.button.visibility = View.VISIBLE
            deviceBinding.icon.visibility = View.GONE
        } else {
            deviceBinding.button.visibility = View.GONE
        }
    }

    /**
     * The adapter passes the room's expanded flag here. The cast needs RecyclerView layout params
     * and throws ClassCastException for any other kind.
     */
    fun applyVerticalMargins(view: View, hasDevices: Boolean) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val margin =
            adapter.context.resources.getDimensionPixelOffset((if (hasDevices) R.dimen.fifty_eight_dp_param else R.dimen.twenty_param))
        lp.topMargin = margin
        lp.bottomMargin = margin
    }
}
