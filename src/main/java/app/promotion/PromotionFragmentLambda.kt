package app.promotion

import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlin.jvm.internal.Lambda

/** Producers for the fragment's view models; [index] selects which one. */
class PromotionFragmentLambda(val fragment: PromotionFragment, val index: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Indexes 0 to 2 return values from fragment.requireActivity(). Index 3, and any other value, return the
     * fragment itself.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            3 -> return fragment
            else -> return fragment
        }
    }
}
