@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils

/**
 * A grid of device cards (R.layout.device_item_new) whose taps ViewClickListener handles: a card's action button
 * reports the device ([deviceClicks], kind 5), a tap on the card selects it and reports the new and the previous
 * selection ([selectionChanges], kind 6) unless the grid is in edit mode. No screen builds the grid yet;
 * its members are the ones those two kinds read and write, bound like DeviceSelectionAdapter's cards.
 */
class DeviceGridAdapter(val context: Context) : RecyclerView.Adapter<DeviceGridViewHolder>() {
    var devices: List<Device> = emptyList()
    var selectedDevice: Device? = null
    var isEditMode: Boolean = false

    val deviceClicks = MutableLiveData<Device>()
    val selectionChanges = MutableLiveData<Pair<Device, Device?>>()

    /** Shows [list] in place of the current cards. */
    fun submitList(list: List<Device>) {
        devices = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: DeviceGridViewHolder, position: Int) {
        val device = devices[position]
        with(holder.binding) {
            deviceIcon.setImageResource(DeviceIconMapper.iconForDevice(device))
            deviceName.text = DeviceUtils.getCustomNameOrModelForDevice(device)
            actionButton.setOnClickListener(ViewClickListener(5, this@DeviceGridAdapter, device))
            val selected = selectedDevice?.id == device.id
            selectedLabel.isVisible = selected
            root.strokeColor = context.getColor(if (selected) R.color.colorNav1 else R.color.colorLine1)
            root.strokeWidth = context.resources.getDimensionPixelOffset(
                if (selected) R.dimen.indentationModerate05 else R.dimen.strokeWidth10,
            )
            root.setOnClickListener { view ->
                ViewClickListener(6, holder, device).onClick(view)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceGridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.device_item_new, parent, false)
        return DeviceGridViewHolder(this, DeviceItemNewBinding.bind(view))
    }
}

/** One card of the grid: its views and the grid it belongs to (ViewClickListener kind 6 reads [adapter]). */
class DeviceGridViewHolder(val adapter: DeviceGridAdapter, val binding: DeviceItemNewBinding) :
    RecyclerView.ViewHolder(binding.root)
