/*
 * Shows found devices as cards in a RecyclerView, each with an icon, a name, a button and a label
 * that is visible only on the selected device. onCreateViewHolder inflates the item layout and
 * binds its four child views by id, and it throws if any of them is missing. onBindViewHolder
 * fills those views from devices[position] and gives the card whose id matches selectedDevice its
 * own stroke colour and width. The list and the selection are set from outside, and the lazily
 * created countdown timer clears selectedDevice and redraws every row when it finishes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.DeviceIconMapper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import databinding.ListItemDeviceFoundBinding
import util.ViewLookup

class FoundProductsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The whole list is replaced, not edited in place, and the adapter must then be notified,
     * because onBindViewHolder indexes straight into it by position.
     */
    var devices: List<Device> = ArrayList()
    /**
     * Compared by id, not by identity, so a selected device stays highlighted after the list is
     * swapped for new Device objects with the same ids.
     */
    var selectedDevice: Device? = null

    // Clears the selection when it finishes
    val selectionTimer: Lazy<CountDownTimer> = lazy { MultiTargetCountDownTimer(this) }

    val selectedDeviceEvent = MutableLiveData<Device>()
    val clickEvent = MutableLiveData<Device>()

    override fun getItemCount(): Int {
        return if (devices.isEmpty()) 0 else devices.size
    }

    /**
     * The cast always succeeds, because onCreateViewHolder returns only ProductViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductViewHolder
        val device = devices[position]
        val binding = viewHolder.item
        val adapter = viewHolder.parent

        binding.icon.setImageResource(DeviceIconMapper.iconForDevice(device))

        val name = DeviceUtils.getCustomNameOrModelForDevice(device)
        binding.title.setText(name)

        binding.button.setOnClickListener(ViewClickListener(0, adapter, device))

        val isSelected = adapter.selectedDevice?.id == device.id
        binding.selectedLabel.visibility = if (isSelected) View.VISIBLE else View.GONE

        // Only the first device type family gets a label text
        val label = when (device.type.ordinal) {
            0 -> adapter.context.getString(2132017772)
            else -> ""
        }
        binding.selectedLabel.text = label

        // The colour and the width come from the same flag, so a selected card differs from the
        // others in both.
        binding.root.strokeColor = adapter.context.getColor(if (isSelected) 2131100642 else 2131100637)
        binding.root.strokeWidth = adapter.context.resources.getDimensionPixelOffset(
            if (isSelected) 2131165272 else 2131165271
        )
        binding.root.setOnClickListener(ViewClickListener(device, viewHolder))
    }

    /**
     * viewType is ignored, because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_device_found, parent, false)

        // Binds the item views by hand and reports the first child id that is missing
        var missingId = 2131427671
        // missingId is set before each lookup, so on failure it names the first view that was not
        // found. For example, if the icon and the title are found but the button is not, it holds
        // 2131427707.
        val icon = ViewLookup.findChildViewById(2131427671, view) as AppCompatImageView?
        if (icon != null) {
            missingId = 2131427674
            val title = ViewLookup.findChildViewById(2131427674, view) as MaterialTextView?
            if (title != null) {
                missingId = 2131427707
                val button = ViewLookup.findChildViewById(2131427707, view) as MaterialButton?
                if (button != null) {
                    missingId = 2131427888
                    val selectedLabel = ViewLookup.findChildViewById(2131427888, view) as MaterialTextView?
                    if (selectedLabel != null) {
                        // The layout root must be a MaterialCardView, or this cast throws a
                        // ClassCastException.
                        val building = ListItemDeviceFoundBinding(view as MaterialCardView, icon, title, button, selectedLabel)
                        return ProductViewHolder(this, building)
                    }
                }
            }
        }
        // Converts the id to its resource name for a readable error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
