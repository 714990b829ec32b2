/*
 * Returns one of the host activity's view-model store (kind 0), default creation extras (1) or
 * default factory (2), and otherwise the AddDeviceFragment itself; requireActivity throws while
 * the fragment has no activity.
 */
package app.dashboard.ui

import com.selravik.system2.legacy_app.screens.scenes.add.AddDeviceFragment

class FragmentStateLambda(@JvmField val fragment: AddDeviceFragment, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                return fragment
            }
        }
    }
}
