/*
 * Shows a list of devices as rows built from one layout, each with an icon, a display name, an
 * optional room label and reachability indicators. The rows read from the public `devices` list.
 * `onCreateViewHolder` wraps every inflated row in a `TriggerViewHolder`, and `onBindViewHolder`
 * relies on that to cast each holder.
 */
package app.devices.ui

import com.selravik.system2.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.LocationSetupBinding
import app.navigation.args.DeviceIconMapper
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import androidx.core.content.ContextCompat as ColorCompat

class DeviceListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder. The adapter keeps no copy of it.
     */
    var devices: List<Device> = ArrayList()

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a TriggerViewHolder for every view
        // type.
        val viewModel = holder as TriggerViewHolder
        val device = devices[position]

            val binding = holder.binding
            // Only the first row hides rangeHolder: position 0 is GONE, position 1 and later are
            // VISIBLE.
            binding.rangeHolder.visibility = if (position == 0) View.GONE else View.VISIBLE
            val resourceId = DeviceIconMapper.iconForDevice(device)
            binding.callbacks.setImageResource(resourceId)

            // The name falls back from the device set's name to the custom name or model, then to
            // an empty string.
            val name: String =
                device.deviceSet?.name ?: DeviceUtils.getCustomNameOrModelForDevice(device) ?: ""
            binding.settingsState.apply {
                text = name
                setTextColor(ColorCompat.getColor(this@DeviceListAdapter.context, R.color.grey))
            }
            val room = device.room
            // A label is built only when both the room and its name are non-null, so room
            // "Kitchen" gives "· Kitchen". Otherwise null clears the text, so a recycled row does
            // not keep an earlier room.
            val subname= if(room!=null && room.name!=null) "\u00b7 ${room.name}" else null
            binding.pendingCallback.text = subname

        with(viewModel) {
            // This default tint is overwritten in both branches below.
            binding.callbacks.imageTintList = ColorStateList.valueOf(context.getColor(R.color.grey))
            // Unreachable devices show the reachability icon and text and get a dimmed icon tint
            if(device.isReachable) {
                binding.settingsStore.hide()
                binding.permissionState.hide()
                binding.callbacks.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.grey))
            }
            else{
                binding.settingsStore.show()
                binding.permissionState.show()
                binding.callbacks.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.grey_deprecated))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LocationSetupBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.row_devices_location, parent, false))
        // With only an else branch, every viewType gets the same holder type.
        when (viewType) {

            else -> return TriggerViewHolder(binding)
        }
    }

    inner class TriggerViewHolder(val binding: LocationSetupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
