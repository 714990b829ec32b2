/*
 * Returns one of three objects from the fragment's host activity, chosen by kind: 0 gives the
 * ViewModelStore, 1 gives the default creation extras, and any other value gives the default
 * factory. requireActivity throws if the fragment is not attached, so invoke must run while it is
 * attached.
 */
package app.scenes.trigger

import com.selravik.system2.legacy_app.screens.scenes.trigger.sunsetsunrise.AddSunsetSunriseTriggerFragment

class SunsetTriggerFragmentSupplier(
    private val fragment: AddSunsetSunriseTriggerFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }


}
