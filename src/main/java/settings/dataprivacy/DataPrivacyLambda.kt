package settings.dataprivacy

import com.selravik.system2.legacy_app.screens.dashboard.settings.dataandprivacy.DataPrivacyOptionsFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda over the data and privacy options fragment; [number] selects which value it returns.
 */
class DataPrivacyLambda(
    @JvmField val dataPrivacyOptionsFragment: DataPrivacyOptionsFragment,
    @JvmField val number: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Numbers 0 to 2 call requireActivity() again on each invoke and return one of its values. Any other number
     * returns the fragment itself.
     */
    override fun invoke(): Any? = when (number) {
        0 -> dataPrivacyOptionsFragment.requireActivity().viewModelStore
        1 -> dataPrivacyOptionsFragment.requireActivity().defaultViewModelCreationExtras
        2 -> dataPrivacyOptionsFragment.requireActivity().defaultViewModelProviderFactory
        else -> dataPrivacyOptionsFragment
    }
}
