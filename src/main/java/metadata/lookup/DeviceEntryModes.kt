package metadata.lookup

// The entry app.ui.compose.DashboardAction's last opcode reads: its mode picks the navigation destination the action
// hands to its callback.

/** An entry opened in one of the [EntryMode]s. */
class DeviceEntry(@JvmField val mode: EntryMode)

/** How a [DeviceEntry] is opened. */
interface EntryMode

/** Opened in details: DashboardAction navigates with the dashboard's action (R.id.dashboard_action_as). */
object DetailsMode : EntryMode

/** Opened from a list: DashboardAction navigates to the device detail screen (R.id.deviceDetailFragment). */
object ListMode : EntryMode
