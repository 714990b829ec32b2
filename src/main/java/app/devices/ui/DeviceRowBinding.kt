package app.devices.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.LocationSetupBinding
import com.selravik.system2.R

// DeviceListAdapter's row (res/layout/row_devices_location.xml) in the merged binding class the adapter names,
// LocationSetupBinding: its seven slots hold the row's root, divider, icon, name, room and not-reachable icon and text.

/** Binds a device row's views ([view] is the inflated row_devices_location). */
fun LocationSetupBinding.Companion.bind(view: View): LocationSetupBinding =
    LocationSetupBinding(
        view,
        view.findViewById(R.id.device_row_divider),
        view.findViewById(R.id.device_row_icon),
        view.findViewById(R.id.device_row_name),
        view.findViewById(R.id.device_row_room),
        view.findViewById(R.id.device_row_unreachable_icon),
        view.findViewById(R.id.device_row_unreachable_text),
    )

/** The row itself. */
val LocationSetupBinding.root: View get() = first as View

/** The divider above the row (hidden on the first row). */
val LocationSetupBinding.rangeHolder: View get() = second as View

/** The device's icon. */
val LocationSetupBinding.callbacks: ImageView get() = third as ImageView

/** The device's (or its set's) name. */
val LocationSetupBinding.settingsState: TextView get() = fourth as TextView

/** The device's room ("· Kitchen"), empty without one. */
val LocationSetupBinding.pendingCallback: TextView get() = fifth as TextView

/** The not-reachable icon. */
val LocationSetupBinding.settingsStore: View get() = sixth as View

/** The not-reachable text. */
val LocationSetupBinding.permissionState: View get() = seventh as View
