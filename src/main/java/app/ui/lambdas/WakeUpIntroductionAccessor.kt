/*
 * Picks a result by variant: 0, 1 and 2 give the host activity's store, extras and factory, and
 * any other value gives the fragment.
 */
package app.ui.lambdas

import com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction.WakeUpIntroductionFragment
import kotlin.jvm.internal.Lambda

// View model store, creation extras, factory and owner producers of the fragment.
class WakeUpIntroductionAccessor(val fragment: WakeUpIntroductionFragment, val variant: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val forWhat = variant
        return when (forWhat) {
            // requireActivity throws if the fragment is not attached to an activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
