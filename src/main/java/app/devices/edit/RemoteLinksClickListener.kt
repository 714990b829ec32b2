/*
 * Handles the two buttons of the remote-links edit screen. Kind 0 navigates up. Any other kind
 * saves the links. Saving wraps `SetRemoteLinksJob` in a cold flow and hands it to
 * `AnimatedContentHost.observe` with a collector. That collector holds two `RemoteLinksRunnable`s,
 * one leading to the success destination and one to the hiccup destination, plus the binding's
 * settings-state view.
 */
package app.devices.edit

import android.view.View
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment
import app.observer.AnimatedContentHost
import app.preferences.PreferenceFlowCollector
import kotlinx.coroutines.flow.flow
import com.selravik.system2.legacy_core.model.ResourceStatus

class RemoteLinksClickListener(private val fragment: DeviceEditRemoteLinksFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> DialogUtils.findNavController(fragment).navigateUp()
            else -> {
                val viewModel = fragment.viewModel
                // The flow is cold, so the save job runs only once `observe` collects it, not when
                // the click happens.
                val saveJob = flow<ResourceStatus<out Any>> { with(SetRemoteLinksJob(viewModel)) { execute() } }
                val successRunnable = RemoteLinksRunnable(fragment, 0)
                val errorRunnable = RemoteLinksRunnable(fragment, 1)
                // The `!!` throws if the click arrives after the fragment's view binding is gone.
                val binding = fragment.binding!!
                val observers = listOf(binding.settingsState)

                AnimatedContentHost.observe(
                    fragment,
                    saveJob,
                    PreferenceFlowCollector(successRunnable, errorRunnable, observers, 4)
                )
            }
        }
    }
}
