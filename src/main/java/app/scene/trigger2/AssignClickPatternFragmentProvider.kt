/*
 * Supplies values that the fragment requests lazily, chosen by providerId. Ids 0 to 2 return the
 * hosting activity's ViewModelStore, creation extras and factory, so the view model is scoped to
 * the activity rather than to the fragment. Any other id returns the fragment's argument bundle.
 */
package app.scene.trigger2

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignShortcutButtonClickPatternFragment

class AssignClickPatternFragmentProvider(
    private val fragment: AssignShortcutButtonClickPatternFragment,
    private val providerId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (providerId) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            0 -> return fragment.requireActivity().viewModelStore
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                // A fragment without arguments fails here with IllegalStateException from error.
                return fragment.arguments
                    ?: error("Fragment ${fragment} has null arguments")
            }
        }
    }
}
