/*
 * Handles the speaker-selection screen's events through one function object whose integer code,
 * fixed at construction, picks the branch. Codes 0 and 1 apply inset padding, code 2 filters the
 * device list into the speaker adapter, code 3 acts on a returned dialog destination, code 4 adds
 * a chosen speaker to the flow, and other codes handle a pair of devices. A non-null first item of
 * that pair starts a timed reset on the adapter's handler through the Handler extension at the
 * end, which clears the selection after the adapter's debounce. The branches reach the fragment's
 * binding or view models, so they need the fragment attached with its view.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.observer.ListStatusObserver
import app.observer.ResourceStatusObserver
import app.observer.saveNavigate
import app.ui2.NavResults.setNextDialogDestination
import app.util.Log2
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.launch

class SelectSoundCallback(
    private val fragment: SelectSoundFragment,
    private val type: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> {
                // Code 0 sets the content's top padding from the Int; code 1 below sets only its
                // bottom padding from the Insets.
                val i = o as Int
                val binding = fragment.binding!!
                val content = binding.content
                content.setPadding(
                    content.paddingLeft,
                    i,
                    content.paddingRight,
                    content.paddingBottom
                )
            }
            1 -> {
                val insets = o as Insets
                val binding = fragment.binding!!
                val content = binding.content
                content.setPadding(
                    content.paddingLeft,
                    content.paddingTop,
                    content.paddingRight,
                    insets.bottom
                )
            }
            2 -> {
                // Code 2: a null list changes nothing. When no device passes the filter, the
                // title, list and card are hidden and the empty state is shown.
                val devices = o as List<Device>?
                if (devices != null) {
                    val speakers = ArrayList<Device>()
                    for (device in devices) {
                        // A device is kept only if it is a speaker, hidden and reachable; for
                        // example, of three hidden speakers with one unreachable, two are listed.
                        if (device.type == DeviceTypeFamilyDTO.SPEAKER && device.isHidden && device.isReachable) {
                            speakers.add(device)
                        }
                    }
                    if (speakers.isEmpty()) {
                        val binding = fragment.binding!!
                        binding.title.visibility = View.GONE
                        binding.recycler.visibility = View.GONE
                        binding.card.visibility = View.GONE
                        binding.emptyState.visibility = View.VISIBLE
                    } else {
                        val binding = fragment.binding!!
                        binding.title.visibility = View.VISIBLE
                        binding.recycler.visibility = View.VISIBLE
                        binding.card.visibility = View.VISIBLE
                        binding.emptyState.visibility = View.GONE
                        val viewModel = fragment.getSpeakerViewModel()
                        // The adapter gets the filtered list and redraws every row.
                        viewModel.devices = speakers
                        viewModel.notifyDataSetChanged()
                    }
                }
            }
            3 -> {
                val destination = o as NextDialogDestination?
                if (destination != null) {
                    when (destination) {
                        NextDialogDestination.GOTO_SONOS_APP -> {
                            // Code 3: the stored destination is set back to NONE before the app
                            // launch is attempted.
                            setNextDialogDestination(
                                fragment.navigation,
                                NextDialogDestination.NONE
                            )
                            val context = fragment.requireContext()
                            try {
                                val packageName = "com.sonos.acr2"
                                // getPackageInfo throws NameNotFoundException when the package is
                                // not installed, which leads to the store or not-found path;
                                // otherwise the package's launch intent is started.
                                context.packageManager.getPackageInfo(packageName, 0)
                                val ctx = fragment.requireContext()
                                val s = "com.sonos.acr2"
                                val intent = ctx.packageManager.getLaunchIntentForPackage(s)
                                ctx.startActivity(intent)
                            } catch (e: PackageManager.NameNotFoundException) {
                                val checker = fragment.appInfo
                                // If the device has a store, a market link to the package opens;
                                // otherwise the not-found dialog is shown.
                                if (checker.hasPlayStore()) {
                                    fragment.requireContext().startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.sonos.acr2")
                                        )
                                    )
                                } else {
                                    fragment.saveNavigate(ActionOnlyNavDirections(R.id.dialogSonosAppNotFound), null)
                                }
                            }
                        }
                        else -> {
                            // Any other destination is only logged.
                            Log2.log("Dialog dismissed. No action.")
                        }
                    }
                }
            }
            4 -> {
                // Code 4: with no room selected, the device is recorded as the selected and only
                // found speaker, and the success dialog opens. With a room, the room, the device
                // and an observer built from NavigationTask codes 0 and 1 are passed to
                // assignSpeakerToRoom.
                val device = o as Device
                val flowViewModel = fragment.flowViewModel
                val ctx = flowViewModel.addDeviceContext
                if (ctx.selectedRoom == null) {
                    ctx.selectedDevice = device
                    ctx.foundDevices = mutableListOf(device)
                    ctx.deviceType = DeviceTypeFamilyDTO.SPEAKER
                    fragment.saveNavigate(ActionOnlyNavDirections(R.id.dialogSuccessfullyAdded), null)
                } else {
                    // selectedRoom is copied into a local so that its null check still holds for
                    // the call below.
                    val room = ctx.selectedRoom
                    if (room != null) {
                        val obs = ResourceStatusObserver(
                            NavigationTask(fragment, 0),
                            NavigationTask(fragment, 1)
                        )
                        fragment.flowViewModel
                            .assignSpeakerToRoom(room, device, obs)
                    }
                }
            }
            else -> {
                // The pair's second item, if non-null, goes to DeviceCollector. Its first item
                // goes to DeviceCollectSuspendLambda with a ListStatusObserver on the fragment's
                // navigation. Each runs in its own coroutine on the view model's scope.
                val pair = o as Pair<Device?, Device?>
                val previous = pair.second
                val flowViewModel = fragment.flowViewModel
                if (previous != null) {
                    val vm = flowViewModel
                    vm.viewModelScope.launch(block = DeviceCollector(vm, previous))
                }
                val selected = pair.first
                if (selected != null) {
                    val vm = flowViewModel
                    val observer = ListStatusObserver(fragment.navigation, null)
                    vm.viewModelScope.launch { DeviceCollectSuspendLambda(vm, selected, observer).invoke() }
                    val viewModel = fragment.getSpeakerViewModel()
                    // A non-null first item marks the adapter as having a selection and starts the
                    // timed reset on the adapter's handler.
                    viewModel.hasSelection = true
                    viewModel.lazyDispatcher.value.start()
                }
                val viewModel = fragment.getSpeakerViewModel()
                // All rows are redrawn even when both items of the pair are null.
                viewModel.notifyItemRangeChanged(0, viewModel.itemCount)
            }
        }
        return Unit
    }

    /**
     * The speaker list's selection reset on the list's main-thread handler: after the adapter's debounce the selection
     * clears again, as MultiTargetCountDownTimer's speaker-list form does; a newer selection drops the pending reset.
     */
    private fun android.os.Handler.start() {
        val adapter = fragment.getSpeakerViewModel()
        // Passing null removes every pending callback and message on this handler, not only a
        // reset posted here.
        removeCallbacksAndMessages(null)
        // After debounceMillis the adapter forgets the selection and redraws; with 500 ms, a
        // selection made at t=0 clears at t=500.
        postDelayed({
            adapter.selectedDevice = null
            adapter.hasSelection = false
            adapter.notifyDataSetChanged()
        }, adapter.debounceMillis)
    }
}
