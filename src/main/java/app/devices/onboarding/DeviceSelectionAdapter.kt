/*
 * Shows devices as selectable cards in a RecyclerView and reports taps through two LiveData
 * fields. submitList replaces the rows and redraws them all. onBindViewHolder fills each card and
 * gives the card whose id matches selectedDevice a different stroke color and width. Tapping a
 * card makes it the selection, redraws every row so the old highlight clears, then posts the
 * device to stateLiveData. The action button posts to eventLiveData instead. Rows reach the
 * adapter through holder.adapter, which onCreateViewHolder sets to this adapter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import com.selravik.system2.R
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.DeviceIconMapper
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils

class DeviceSelectionAdapter(val context: Context) : RecyclerView.Adapter<DeviceViewHolder>() {
    /**
     * Matched by id, not by reference, when rows are bound; null means no card is highlighted.
     */
    var selectedDevice: Device? = null
    var hasSelection: Boolean = false
    var devices: ArrayList<Device> = arrayListOf()
    val debounceMillis: Long = 2000L

    val lazyDispatcher: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(context.mainLooper) }

    /**
     * Gets the device on every card tap, including a repeat tap on the card that is already
     * selected.
     */
    val stateLiveData: MutableLiveData<Device> = MutableLiveData()
    /**
     * Gets the device when its action button is tapped; this leaves selectedDevice and the
     * highlight unchanged.
     */
    val eventLiveData: MutableLiveData<Device> = MutableLiveData()

    /** Shows [list] (the flow's found speakers) in place of the current rows. */
    fun submitList(list: List<Device>?) {
        // Copies into a new list so later changes to the caller's list don't alter the rows; null
        // clears the adapter.
        devices = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (devices.isEmpty()) {
            0
        } else {
            devices.size
        }
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        with(holder.binding) {
            deviceIcon.setImageResource(DeviceIconMapper.iconForDevice(device))
            deviceName.text = DeviceUtils.getCustomNameOrModelForDevice(device)
            actionButton.setOnClickListener {
                eventLiveData.value = device
            }

            // Only the label's visibility depends on selection; its text is the same speaker type
            // name on every row.
            selectedLabel.isVisible = holder.adapter.selectedDevice?.id == device.id
            selectedLabel.text =
                DeviceUiHelpers.getFormattedDeviceTypeName(
                    holder.adapter.context.resources,
                    R.string.device_onboarding_type_format,
                    DeviceTypeFamilyDTO.SPEAKER,
                    null
                )

            root.apply {
                strokeColor = holder.adapter.context.getColor(
                    if (holder.adapter.selectedDevice?.id == device.id) {
                        R.color.colorNav1
                    } else {
                        R.color.colorLine1
                    }
                )

                // The selected card uses indentationModerate05 as its stroke width and the others
                // use strokeWidth10, both read as pixel offsets.
                strokeWidth = holder.adapter.context.resources.getDimensionPixelOffset(
                    if (holder.adapter.selectedDevice?.id == device.id) {
                        R.dimen.indentationModerate05
                    } else {
                        R.dimen.strokeWidth10
                    }
                )

                // selectedDevice is set before the full redraw so rebound rows see the new
                // selection; observers are told last.
                setOnClickListener {
                    holder.adapter.selectedDevice = device
                    holder.adapter.notifyDataSetChanged()
                    holder.adapter.stateLiveData.value = device
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutRes = R.layout.device_item_new
        // Passing false leaves attaching the view to parent to the RecyclerView.
        val resource = inflater.inflate(layoutRes, parent, false)
        return DeviceViewHolder(this, DeviceItemNewBinding.bind(resource))
    }
}
