/*
 * Each call reads afresh from the fragment, with no caching: kinds 0–2 go through requireActivity
 * and throw when the fragment is detached. Kind 3 throws IllegalStateException when the arguments
 * are null, and any other kind returns the fragment.
 */
package app.devices.onboarding

import android.os.Bundle
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TemporaryHiccupDialogFragment
import kotlin.jvm.internal.Lambda

// Producers for the fragment's activity-scoped view model, its navigation arguments and itself.
class HiccupDialogAccessor(
    val fragment: TemporaryHiccupDialogFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> {
                val bundle: Bundle? = fragment.arguments
                bundle ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment
        }
    }
}
