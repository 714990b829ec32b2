package app.navigation.destinations

import com.selravik.system2.legacy_app.screens.scenes.details.SceneDetailsFragment

// Supplies the activity's view model store, creation extras or factory, selected by kind.
class SceneDetailsAccessor(
    private val fragment: SceneDetailsFragment,
    private val kind: Int
) : () -> Any {

    /**
     * requireActivity throws if the fragment is not attached. Any kind other than 0 or 1,
     * negatives included, returns the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
