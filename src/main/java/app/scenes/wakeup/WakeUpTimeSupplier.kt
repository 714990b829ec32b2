package app.scenes.wakeup

import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment

class WakeUpTimeSupplier(private val fragment: WakeUpTimeFragment,
                         private val kind: Int
) : () -> Any? {
    /**
     * Kind 0 to 2 reads the host activity's store, extras or factory; any other kind returns the fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
