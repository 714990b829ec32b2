package app.activitylog

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.activitylog.ActivityLogFragment

/**
 * Returns a value taken from the fragment, or the fragment itself, as selected by [kind].
 */
class ActivityLogFragmentAccessor(
    @JvmField val fragment: ActivityLogFragment,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * requireActivity() is called anew on each invoke; any kind other than 0..2 returns the fragment.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
