/*
 * Returns the hosting activity's view-model store for kind 0, its default creation extras for kind
 * 1, or its default factory otherwise; requireActivity throws if the fragment is detached.
 */
package matter.bridge2

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter.MatterBridgeWrapperFragment

class MatterBridgeStateSource(
    private val fragment: MatterBridgeWrapperFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
