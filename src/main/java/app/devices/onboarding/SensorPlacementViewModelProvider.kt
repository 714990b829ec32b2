/*
 * Serves as lazy producers for the sensor placement fragment's view models, pointing them at the
 * host activity's store, extras and factory so those view models are scoped to the activity. The
 * activity kinds throw if the fragment is not attached, while the fallback kind returns the
 * fragment without touching the activity.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment

/**
 * Kinds 0 and 3 return requireActivity().viewModelStore, 1 and 4 return requireActivity().defaultViewModelCreationExtras, 2 and 5 return requireActivity().defaultViewModelProviderFactory. Any other kind
 * returns the fragment itself.
 */
class SensorPlacementViewModelProvider(private val fragment: SensorPlacementFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            3 -> return fragment.requireActivity().viewModelStore
            4 -> return fragment.requireActivity().defaultViewModelCreationExtras
            5 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
