/*
 * Supplies one of the hosting activity's view model store (kind 0), default creation extras (1) or
 * default factory (any other kind), so resolved view models are scoped to the activity.
 */
package app.home4

import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupsFragment

/**
 * Provider lambda for the [OngoingAudioGroupsFragment], backed by its activity.
 */
class AudioGroupsProviderLambda(private val fragment: OngoingAudioGroupsFragment, private val kind: Int) : () -> @JvmSuppressWildcards Any? {
    /**
     * requireActivity throws if the fragment is detached, so call this only while it is attached.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
