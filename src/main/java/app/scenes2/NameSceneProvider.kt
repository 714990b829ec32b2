/*
 * Supplies the activity-scoped view model lookup with the host activity's store, creation extras
 * or provider factory, chosen by kind; requireActivity throws when the fragment is unattached.
 */
package app.scenes2

import com.selravik.system2.legacy_app.screens.scenes.name.NameSceneFragment

internal class NameSceneProvider(
    private val fragment: NameSceneFragment,
    private val kind: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
