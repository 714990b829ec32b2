package app.scene.trigger2

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignLanroVik2ClickPatternFragment

/**
 * Resolves activity-scoped view model dependencies for the fragment: ids 0, 1 and 2 give the
 * activity's ViewModelStore, default creation extras and default factory. Any other id gives the
 * fragment's arguments, and it fails if they are null.
 */
class AssignRemote2ClickPatternFragmentProvider(
    private val fragment: AssignLanroVik2ClickPatternFragment,
    private val providerId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (providerId) {
            // Each branch calls requireActivity, which throws when the fragment is detached.
            0 -> return fragment.requireActivity().viewModelStore
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                // error throws IllegalStateException when the fragment has no argument bundle.
                return fragment.arguments
                    ?: error("Fragment ${fragment} has null arguments")
            }
        }
    }
}
