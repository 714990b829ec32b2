package app.devices.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Drives a device rows adapter from outside it (ScreenActions kinds 10 and 13): the location step's device list,
 * or the onboarding device picker together with the id of the device chosen there. Invoking it redraws the rows,
 * so a change to the adapter's items or selection shows.
 */
class AdapterController(val adapter: RecyclerView.Adapter<*>, val selectedId: String? = null) : () -> Unit {
    override fun invoke() {
        adapter.notifyDataSetChanged()
    }
}
