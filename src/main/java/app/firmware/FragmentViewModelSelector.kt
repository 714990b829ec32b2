/*
 * Returns one of the host activity's view-model objects chosen by selector: 0 gives its view model
 * store, 1 its default creation extras, and any other value its default factory.
 */
package app.firmware

import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugUpdateFragment

class FragmentViewModelSelector(private val fragment: DebugUpdateFragment, private val selector: Int) :
    Function0<Any> {
    override final fun invoke(): Any {
        when (this.selector) {
            0 -> return this.fragment.requireActivity().viewModelStore
            1 -> return this.fragment.requireActivity().defaultViewModelCreationExtras
            else -> return this.fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
