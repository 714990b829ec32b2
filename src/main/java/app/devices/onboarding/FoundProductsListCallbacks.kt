/*
 * Handles one of several fragment events, chosen by type, whenever it is invoked with a value, and
 * every branch returns Unit. Types 0 and 5 apply padding. Type 1 acts on a dialog destination.
 * Types 2 and 3 update the adapter's list or restart its selection timer. Type 4 ignores its
 * value. Type 6 updates a device and opens a message dialog. Any other type handles a pair of
 * devices. Each branch casts the value to the type it expects, so a mismatched value throws a
 * ClassCastException.
 */
package app.devices.onboarding

import androidx.core.graphics.Insets
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_core.model.Device
import devices.DeviceUpdate
import timber.log.Timber
import navigation.NavigationHandler
import util.DeviceStrings

/**
 * Each instance is bound to a single type, so the caller has to pass values of the matching kind.
 */
class FoundProductsListCallbacks(val fragment: FoundProductsListFragment, val type: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (type) {
             0 -> {
                // Top padding of the content
                val padding = value as Int
                // binding must be non-null when this runs, or the !! throws.
                val content = fragment.binding!!.content
                content.setPadding(content.paddingLeft, padding, content.paddingRight, content.paddingBottom)
                return Unit
             }
             1 -> {
                // A null destination is ignored.
                val destination = value as NextDialogDestination?
                if (destination != null) {
                    when (destination) {
                        NextDialogDestination.NONE -> Timber.d("No next dialog")
                        // Does nothing if the fragment is no longer attached to an activity.
                        NextDialogDestination.EXIT_ACTIVITY -> fragment.activity?.finish()
                        else -> Timber.d("Unknown destination...")
                    }
                }
                return Unit
             }
             2 -> {
                // A null list leaves the adapter unchanged. Otherwise every row is redrawn,
                // because any position may have changed.
                val devices = value as List<Device>?
                if (devices != null) {
                    val adapter = fragment.adapter
                    adapter.devices = devices
                    adapter.notifyDataSetChanged()
                }
                return Unit
             }
             3 -> {
                val devices = value as List<Device>?
                if (devices != null) {
                    val adapter = fragment.adapter
                    // Restart the selection timer while the selected device is still in the list
                    val objectsList = devices.map { it.id }
                    // For example, with the selected id "a", a new list with ids ["a","b"] starts
                    // the timer, but ["b"] does not.
                    if (objectsList.contains(adapter.selectedDevice?.id)) {
                        // Reading value creates the timer on first use.
                        adapter.selectionTimer.value.start()
                    }
                }
                return Unit
             }
             4 -> {
                 return Unit
             }
             5 -> {
                // Bottom padding of the blur layout
                val insets = value as Insets
                // Both the binding and its blurLayout must be non-null here.
                val blur = fragment.binding!!.blurLayout!!
                blur.setPadding(blur.paddingLeft, blur.paddingTop, blur.paddingRight, insets.bottom)
                blur.addOnLayoutChangeListener(LayoutPaddingListener(fragment, 0))
                return Unit
             }
             6 -> {
                val device = value as Device
                fragment.devicesViewModel.update(DeviceUpdate(device, 4))
                // The title and the message use the same device type and subType and differ only
                // in their string ids.
                val title = DeviceStrings.forDeviceType(
                    fragment.resources, 2132017497, device.type, fragment.viewModel.addDeviceContext.subType
                )
                val message = DeviceStrings.forDeviceType(
                    fragment.resources, 2132017498, device.type, fragment.viewModel.addDeviceContext.subType
                )
                fragment.navController.navigate(ToMessageDialogDestination(title, message, true))
                return Unit
             }
             else -> {
                // Each side of the pair is acted on only if it is a LIGHT device. The second side
                // is handled first and gets a light job without navigation, and the first side
                // gets one with a navigation handler.
                val pair = value as Pair<*, *>

                // Only lights are handled
                var second = pair.second as Device?
                if (second != null) {
                    if (second.type != DeviceTypeFamilyDTO.LIGHT) {
                        second = null
                    }
                    if (second != null) {
                        fragment.viewModel.launchLightJob(second)
                    }
                }

                var first = pair.first as Device?
                if (first != null) {
                    if (first.type != DeviceTypeFamilyDTO.LIGHT) {
                        first = null
                    }
                    if (first != null) {
                        val viewModel = fragment.viewModel
                        val handler = NavigationHandler(fragment.navController, null)
                        viewModel.launchLightJobWithNavigation(first, handler)
                    }
                }

                val adapter = fragment.adapter
                // Afterwards every row is redrawn.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                return Unit
             }
        }
    }
}
