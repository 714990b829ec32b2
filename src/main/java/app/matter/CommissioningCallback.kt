/*
 * Turns Play services task results into view model actions. One class serves both the
 * module-availability check and the commissioning step, and the integer given at construction
 * picks which one runs.
 */
package app.matter

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse

// Kind 0 stores the availability response in the state, any other kind launches the commissioning intent.
internal class CommissioningCallback(
    private val viewModel: MatterViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val response = p0 as ModuleAvailabilityResponse?
                viewModel.updateState { copy(moduleAvailability = response) }
            }
            else -> {
                // The launcher is read through a weak reference, so nothing is launched once the
                // activity-side launcher has been collected.
                val sender = p0 as IntentSender?
                viewModel.matterCommissioningLauncher.get()?.launch(IntentSenderRequest.Builder(sender!!).build())
            }
        }
    }
}
