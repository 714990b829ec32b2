/*
 * Supplies, by selector, the host activity's view model store, its default creation extras or its
 * default view model factory.
 */
package app.shortcuts

import com.selravik.system2.legacy_app.screens.scenes.trigger.SelectTriggerFragment

internal class TriggerStateSource(
    private val selector: Int,
    private val fragment: SelectTriggerFragment
) : Function0<Any> {

    /**
     * Any selector other than 0 or 1 yields the factory; requireActivity throws if the fragment is
     * not attached to an activity.
     */
    public override fun invoke(): Any = when (selector) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
